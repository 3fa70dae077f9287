/*
 * Holds an object and an int index. getValue casts the object to the caller's type without a
 * check.
 */
package unnamed;

public final class ValueHolder {
    public Object value;
    public int index;

    public <T> T getValue() {
        return (T) this.value;
    }

    @Override
    public String toString() {
        return super.toString();
    }
}

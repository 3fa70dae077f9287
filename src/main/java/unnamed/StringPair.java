/*
 * Immutable pair of strings with value equality. Its hash is computed from the two strings joined
 * together.
 */
package unnamed;

public final class StringPair {
    public final String first;
    public final String second;

    public StringPair(String first, String second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StringPair)) {
            return false;
        }
        StringPair other = (StringPair) obj;
        // Calls first.equals and second.equals directly, so a null first or second in this pair
        // throws NullPointerException.
        return this.first.equals(other.first) && this.second.equals(other.second);
    }

    @Override
    public final int hashCode() {
        // String.valueOf maps null to the text "null". Different pairs can share a hash:
        // ("ab","c") and ("a","bc") both hash the string "abc".
        return String.valueOf(this.first).concat(String.valueOf(this.second)).hashCode();
    }
}

/*
 * Mutable pair of float width and height. It starts at 1 by 1 when built without arguments, and
 * toString joins the two values with an x, for example 2.0x3.0.
 */
package unnamed;

public class Size {
    public float width;
    public float height;

    public Size() {
        this(1.0f, 1.0f);
    }

    public Size(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public boolean matches(float otherWidth, float otherHeight) {
        // Uses exact float equality, so a value computed as 0.1f + 0.2f may not match 0.3f, and
        // NaN never matches.
        return this.width == otherWidth && this.height == otherHeight;
    }

    public float getWidth() {
        return this.width;
    }

    public float getHeight() {
        return this.height;
    }

    public void setSize(float width, float height) {
        this.width = width;
        this.height = height;
    }

    @Override
    public String toString() {
        return getWidth() + "x" + getHeight();
    }
}

/*
 * close and finalize each throw a NullPointerException through throw null.
 */
package unnamed;

import java.io.Closeable;

public class StubCloseable implements Closeable {
    @Override
    public void close() {
        throw null;
    }

    @Override
    public void finalize() {
        throw null;
    }
}

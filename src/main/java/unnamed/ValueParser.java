/*
 * Reads one V from a JsonReader, given a float scale.
 */
package unnamed;

import java.io.EOFException;

public interface ValueParser<V> {
    V parse(JsonReader reader, float scale) throws EOFException, JsonFormatException;
}

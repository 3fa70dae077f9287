package unnamed;

import android.graphics.Color;

import java.io.EOFException;

public final class JsonUtils {
    /**
     * Reads an [r, g, b, ...] array of 0..1 components as an opaque color; further entries are
     * skipped.
     */
    public static int parseColor(JsonReader reader) throws EOFException, JsonFormatException {
        reader.beginArray();
        int r = (int) (reader.nextDouble() * 255);
        int g = (int) (reader.nextDouble() * 255);
        int b = (int) (reader.nextDouble() * 255);
        while (reader.hasNext()) {
            reader.skipValue();
        }
        reader.endArray();
        return Color.argb(255, r, g, b);
    }
}

package unnamed;

import java.io.EOFException;
import java.io.IOException;

/**
 * The streaming JSON reader of the parsers: Lottie's own reader, with its input faults given as
 * EOFException (the input ended early) or JsonFormatException (malformed JSON).
 */
public class JsonReader {
    final com.airbnb.lottie.parser.moshi.JsonReader reader;

    public JsonReader(com.airbnb.lottie.parser.moshi.JsonReader reader) {
        this.reader = reader;
    }

    public boolean hasNext() throws EOFException, JsonFormatException {
        return read(reader::hasNext);
    }

    /**
     * Reads the next name and gives its index in the options, or -1 (the name is then left for
     * skipName).
     */
    public int selectName(Options options) throws EOFException, JsonFormatException {
        return read(() -> reader.selectName(options.options));
    }

    public String nextString() throws EOFException, JsonFormatException {
        return read(reader::nextString);
    }

    public boolean nextBoolean() throws EOFException, JsonFormatException {
        return read(reader::nextBoolean);
    }

    public int nextInt() throws EOFException, JsonFormatException {
        return read(reader::nextInt);
    }

    public double nextDouble() throws EOFException, JsonFormatException {
        return read(reader::nextDouble);
    }

    public void skipValue() throws EOFException, JsonFormatException {
        read(() -> { reader.skipValue(); return null; });
    }

    public void skipName() throws EOFException, JsonFormatException {
        read(() -> { reader.skipName(); return null; });
    }

    public void beginArray() throws EOFException, JsonFormatException {
        read(() -> { reader.beginArray(); return null; });
    }

    public void endArray() throws EOFException, JsonFormatException {
        read(() -> { reader.endArray(); return null; });
    }

    public void beginObject() throws EOFException, JsonFormatException {
        read(() -> { reader.beginObject(); return null; });
    }

    public void endObject() throws EOFException, JsonFormatException {
        read(() -> { reader.endObject(); return null; });
    }

    interface Step<T> {
        T run() throws IOException;
    }

    static <T> T read(Step<T> step) throws EOFException, JsonFormatException {
        try {
            return step.run();
        } catch (EOFException e) {
            throw e;
        } catch (IOException e) {
            throw new JsonFormatException(e);
        }
    }

    /**
     * The names selectName looks for; it returns their index in this order.
     */
    public static class Options {
        final com.airbnb.lottie.parser.moshi.JsonReader.Options options;

        Options(String... names) {
            this.options = com.airbnb.lottie.parser.moshi.JsonReader.Options.of(names);
        }

        public static Options of(String... names) {
            return new Options(names);
        }
    }
}

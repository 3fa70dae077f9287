package unnamed;

import com.airbnb.lottie.parser.AnimatableTransformParser;

import java.io.EOFException;

public final class ComponentParsers {
    /**
     * A transform object (anchor "a", position "p", scale "s", rotation "r", opacity "o", ...),
     * read by Lottie's own parser.
     */
    public static ComponentData parseComponent(JsonReader reader, ParseContext context)
            throws EOFException, JsonFormatException {
        return new ComponentData(JsonReader.read(() -> AnimatableTransformParser.parse(reader.reader, context)));
    }
}

package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.parser.AnimatableTransformParser;

import java.io.EOFException;

public final class ComponentParsers {
    /**
     * A transform object (anchor "a", position "p", scale "s", rotation "r", opacity "o", ...),
     * read by Lottie's own parser.
     */
    public static AnimatableTransform parseTransform(JsonReader reader, LottieComposition context)
            throws EOFException, JsonFormatException {
        return JsonReader.read(() -> AnimatableTransformParser.parse(reader.reader, context));
    }
}

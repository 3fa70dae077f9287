/*
 * Reads a JSON object whose "k" member holds a position or its keyframes, and hands that member to
 * Lottie's AnimatablePathValueParser. Every other member is skipped. The work runs inside
 * JsonReader.read on the Lottie reader that the wrapper holds.
 */
package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableValue;
import com.airbnb.lottie.parser.AnimatablePathValueParser;

import java.io.EOFException;

public final class KeyframeParser {
    /**
     * There is a single name in these options, so selectName returns 0 only for "k" and -1 for any
     * other name.
     */
    private static final com.airbnb.lottie.parser.moshi.JsonReader.Options NAMES =
            com.airbnb.lottie.parser.moshi.JsonReader.Options.of("k");

    /**
     * A position {"k": [x, y]} or {"k": [keyframes]}, its points read by Lottie's own parser.
     */
    public static AnimatableValue<PointF, PointF> parseAnimatable(JsonReader json, LottieComposition context)
            throws EOFException, JsonFormatException {
        com.airbnb.lottie.parser.moshi.JsonReader reader = json.reader;
        return JsonReader.read(() -> {
            // Stays null when the object has no "k" member. If "k" appears twice, the later value
            // wins.
            AnimatableValue<PointF, PointF> value = null;
            reader.beginObject();
            while (reader.hasNext()) {
                if (reader.selectName(NAMES) == 0) {
                    value = AnimatablePathValueParser.parse(reader, context);
                } else {
                    // Both the name and its value must be consumed so that hasNext moves on to the
                    // next member.
                    reader.skipName();
                    reader.skipValue();
                }
            }
            reader.endObject();
            return value;
        });
    }
}

/*
 * Reads a repeater shape's properties from JSON and builds a Repeater from them. The loop takes
 * name/value pairs until hasNext is false but never opens or closes the object itself, so the
 * caller must already be inside the object and must close it afterwards. Values are handed to
 * ShapeParsers and ComponentParsers as each key comes.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableTransform;
import com.airbnb.lottie.model.content.Repeater;

import java.io.EOFException;

public class LayerParser {
    /**
     * The position of each key in this list is the case number returned by selectName, so
     * reordering the keys would need the switch to change too.
     */
    public static JsonReader.Options FIELD_NAMES =
            JsonReader.Options.of("nm", "c", "o", "tr", "hd");

    public static Repeater parseLayer(JsonReader reader, LottieComposition parseContext)
            throws EOFException, ParseException {
        String name = null;
        AnimatableFloatValue copies = null;
        AnimatableFloatValue offset = null;
        AnimatableTransform transform = null;
        boolean hidden = false;

        // Keys that never appear leave their variables as they started: null for name, copies,
        // offset and transform, and false for hidden.
        while (reader.hasNext()) {
            switch (reader.selectName(FIELD_NAMES)) {
                case 0:
                    name = reader.nextString();
                    break;
                case 1:
                    // "c" and "o" are read the same way, as float values with the flag set to
                    // false.
                    copies = ShapeParsers.parseFloat(reader, parseContext, false);
                    break;
                case 2:
                    offset = ShapeParsers.parseFloat(reader, parseContext, false);
                    break;
                case 3:
                    transform = ComponentParsers.parseTransform(reader, parseContext);
                    break;
                case 4:
                    hidden = reader.nextBoolean();
                    break;
                default:
                    // Unknown keys have their whole value skipped, so the reader stays lined up on
                    // the next name.
                    reader.skipValue();
            }
        }
        return new Repeater(name, copies, offset, transform, hidden);
    }
}

package unnamed;

import android.graphics.PointF;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.model.animatable.AnimatableValue;

import java.io.EOFException;

public class ShapeFragmentParser {
    /**
     * Reads the members of an object the caller has already opened. selectName gives the index in
     * KEYS: nm is the name, p the position, s the size, r the corner radius and hd the hidden flag.
     * Absent keys stay null or false.
     */
    public static RectangleShape parse(JsonReader reader, LottieComposition context) throws EOFException, ParseException {
        String shapeName = null;
        AnimatableValue<PointF, PointF> position = null;
        AnimatablePointValue size = null;
        AnimatableFloatValue cornerRadius = null;
        boolean hidden = false;
        while (reader.hasNext()) {
            int i = reader.selectName(KEYS);
            if (i == 0) {
                shapeName = reader.nextString();
            } else if (i == 1) {
                position = KeyframeParser.parseAnimatable(reader, context);
            } else if (i == 2) {
                size = ShapeParsers.parsePoint(reader, context);
            } else if (i == 3) {
                cornerRadius = ShapeParsers.parseFloat(reader, context);
            } else if (i != 4) {
                // Unknown keys are skipped, so extra members do not stop parsing.
                reader.skipValue();
            } else {
                hidden = reader.nextBoolean();
            }
        }
        return new RectangleShape(shapeName, position, size, cornerRadius, hidden);
    }

    public static JsonReader.Options KEYS = JsonReader.Options.of("nm", "p", "s", "r", "hd");
}

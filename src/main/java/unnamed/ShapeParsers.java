/*
 * Parses Lottie animatable values (floats, colors, integers and points) from the wrapper
 * JsonReader into Lottie's model types. Floats go straight to Lottie's own AnimatableValueParser.
 * The other kinds go through keyframes. It reads the "k" entry as a bare value or as a list of
 * keyframe objects, and turns each raw number array into the target type with a function the
 * caller gives. It then chains each keyframe's end frame and end value to the next one. Every read
 * is wrapped in JsonReader.read, working on the underlying library reader the wrapper exposes.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.PointF;
import android.view.animation.LinearInterpolator;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.animatable.AnimatablePointValue;
import com.airbnb.lottie.parser.AnimatableValueParser;
import com.airbnb.lottie.utils.Utils;
import com.airbnb.lottie.value.Keyframe;

import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

/**
 * Reads Lottie's animatable values: {"k": value} for a static value, or {"k": [{"t": frame,
 * "s": start, "e": end, "h": 1 for hold}, ...]} for keyframes.
 */
public final class ShapeParsers {
    /**
     * Only "k" is looked up, so selectName yields 0 for it and -1 for any other key.
     */
    private static final com.airbnb.lottie.parser.moshi.JsonReader.Options VALUE =
            com.airbnb.lottie.parser.moshi.JsonReader.Options.of("k");
    /**
     * selectName returns the position in this list, so t, s, e and h map to cases 0 to 3 of
     * keyframe's switch; reordering the names changes which field each case fills.
     */
    private static final com.airbnb.lottie.parser.moshi.JsonReader.Options KEYFRAME =
            com.airbnb.lottie.parser.moshi.JsonReader.Options.of("t", "s", "e", "h");

    /**
     * A float value, read by Lottie's own parser; dp scales it by the screen density.
     */
    public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition context, boolean dp)
            throws EOFException, JsonFormatException {
        return JsonReader.read(() -> AnimatableValueParser.parseFloat(reader.reader, context, dp));
    }

    /**
     * Same as the three-argument form with dp set to true, so the value is scaled by the screen
     * density.
     */
    public static AnimatableFloatValue parseFloat(JsonReader reader, LottieComposition context)
            throws EOFException, JsonFormatException {
        return parseFloat(reader, context, true);
    }

    /**
     * Colors are [r, g, b, a], in 0..1, or in 0..255 when a color component is above 1.
     */
    public static AnimatableColorValue parseAnimatableColorValue(JsonReader reader, LottieComposition context)
            throws EOFException, JsonFormatException {
        // The array needs at least three numbers. For example, [0.5, 0.2, 1] has every channel at
        // most 1, so the scale is 255 and alpha defaults to 1, giving argb(255, 127, 51, 255);
        // [200, 100, 50] keeps scale 1. Alpha is scaled on its own test, not by the rgb one.
        return new AnimatableColorValue(keyframes(reader, context, v -> {
            double scale = v[0] <= 1 && v[1] <= 1 && v[2] <= 1 ? 255 : 1;
            double alpha = v.length > 3 ? v[3] : 1;
            return Color.argb((int) (alpha <= 1 ? alpha * 255 : alpha), (int) (v[0] * scale),
                    (int) (v[1] * scale), (int) (v[2] * scale));
        }));
    }

    public static AnimatableIntegerValue parseAnimatableIntegerValue(JsonReader reader, LottieComposition context)
            throws EOFException, JsonFormatException {
        // Only the first number counts, and Math.round rounds halves up, so [2.5] gives 3.
        return new AnimatableIntegerValue(keyframes(reader, context, v -> (int) Math.round(v[0])));
    }

    /**
     * A point [x, y], scaled by the screen density.
     */
    public static AnimatablePointValue parsePoint(JsonReader reader, LottieComposition context)
            throws EOFException, JsonFormatException {
        // The density scale is read once per call and applied to every keyframe's point; [10, 20]
        // at scale 2 gives (20, 40).
        float scale = Utils.dpScale();
        return new AnimatablePointValue(keyframes(reader, context,
                v -> new PointF((float) v[0] * scale, (float) v[1] * scale)));
    }

    /**
     * Builds the keyframe list for one animatable value: value maps each raw number array to V,
     * and the loop after reading fills in end frames and end values that the JSON leaves to the
     * following keyframe.
     */
    private static <V> List<Keyframe<V>> keyframes(JsonReader json, LottieComposition context,
            Function<double[], V> value) throws EOFException, JsonFormatException {
        com.airbnb.lottie.parser.moshi.JsonReader reader = json.reader;
        return JsonReader.read(() -> {
            List<Keyframe<V>> frames = new ArrayList<>();
            reader.beginObject();
            while (reader.hasNext()) {
                // Any key other than k is skipped together with its value.
                if (reader.selectName(VALUE) != 0) {
                    reader.skipName();
                    reader.skipValue();
                } else if (reader.peek() != com.airbnb.lottie.parser.moshi.JsonReader.Token.BEGIN_ARRAY) {
                    frames.add(new Keyframe<>(value.apply(numbers(reader))));
                } else {
                    reader.beginArray();
                    // An array starting with a number is one multi-number value such as [x, y];
                    // rest reads all its numbers into a single static keyframe, which leaves
                    // nothing for the loop below.
                    if (reader.peek() == com.airbnb.lottie.parser.moshi.JsonReader.Token.NUMBER) {
                        frames.add(new Keyframe<>(value.apply(rest(reader))));
                    }
                    // Otherwise each array item is a keyframe object read by keyframe.
                    while (reader.hasNext()) {
                        frames.add(keyframe(reader, context, value));
                    }
                    reader.endArray();
                }
            }
            reader.endObject();
            // Each keyframe runs to the next one's start; a last frame without values only ends the
            // one before it.
            for (int i = 0; i < frames.size() - 1; i++) {
                Keyframe<V> frame = frames.get(i);
                // Example: t=0 s=[0], t=10 s=[5], then t=20 with no values. Frame 0 gets end 10
                // and end value 5, frame 1 gets end 20, and the valueless last frame is then
                // dropped below.
                frame.endFrame = frames.get(i + 1).startFrame;
                if (frame.endValue == null) {
                    frame.endValue = frames.get(i + 1).startValue;
                }
            }
            Keyframe<V> last = frames.isEmpty() ? null : frames.get(frames.size() - 1);
            // A lone keyframe is kept even without values; only a trailing frame of two or more is
            // removed when it lacks a start or end value.
            if (frames.size() > 1 && (last.startValue == null || last.endValue == null)) {
                frames.remove(last);
            }
            return frames;
        });
    }

    /**
     * Reads one keyframe object. Its fields may come in any order; missing ones leave frame at 0
     * and the values null.
     */
    private static <V> Keyframe<V> keyframe(com.airbnb.lottie.parser.moshi.JsonReader reader,
            LottieComposition context, Function<double[], V> value) throws IOException {
        float frame = 0f;
        V start = null;
        V end = null;
        boolean hold = false;
        reader.beginObject();
        while (reader.hasNext()) {
            switch (reader.selectName(KEYFRAME)) {
                case 0:
                    frame = (float) reader.nextDouble();
                    break;
                case 1:
                    start = value.apply(numbers(reader));
                    break;
                case 2:
                    end = value.apply(numbers(reader));
                    break;
                case 3:
                    // An h of 1 marks a hold: the end value becomes the start value, so the value
                    // stays flat until the next keyframe.
                    hold = reader.nextInt() == 1;
                    break;
                default:
                    reader.skipName();
                    reader.skipValue();
            }
        }
        reader.endObject();
        // The end frame is passed as null; keyframes sets it from the following keyframe's start
        // frame.
        return new Keyframe<>(context, start, hold ? start : end, new LinearInterpolator(), frame, null);
    }

    /**
     * A number, or the numbers of an array.
     */
    private static double[] numbers(com.airbnb.lottie.parser.moshi.JsonReader reader) throws IOException {
        // A lone number becomes a one-element array, so the value functions can read it as v[0].
        if (reader.peek() == com.airbnb.lottie.parser.moshi.JsonReader.Token.NUMBER) {
            return new double[] {reader.nextDouble()};
        }
        reader.beginArray();
        double[] result = rest(reader);
        reader.endArray();
        return result;
    }

    /**
     * The numbers left in an open array.
     */
    private static double[] rest(com.airbnb.lottie.parser.moshi.JsonReader reader) throws IOException {
        // The count is unknown until the array ends, so the numbers are boxed into a list first
        // and then copied into a primitive array.
        List<Double> values = new ArrayList<>();
        while (reader.hasNext()) {
            values.add(reader.nextDouble());
        }
        double[] result = new double[values.size()];
        for (int i = 0; i < result.length; i++) {
            result[i] = values.get(i);
        }
        return result;
    }
}

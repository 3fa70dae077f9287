/*
 * Parses one Lottie shape-stroke JSON object into a ShapeStroke by reading keys until the object
 * ends, dispatching on each key's index in NAMES. Keys that are missing keep their defaults: null
 * for name, the animatable values and the cap and join types, 0 for miter limit and false for
 * hidden. The d key holds an array of named entries, which fill offset and the dash pattern.
 */
package unnamed;

import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.model.animatable.AnimatableColorValue;
import com.airbnb.lottie.model.animatable.AnimatableFloatValue;
import com.airbnb.lottie.model.animatable.AnimatableIntegerValue;
import com.airbnb.lottie.model.content.ShapeStroke;

import java.io.EOFException;
import java.util.ArrayList;
import java.util.List;

public class LayerParser2 {
  /**
   * selectName returns a key's index in this list, and that index is the case label in parse;
   * inserting a key shifts every later case.
   */
  public static JsonReader.Options NAMES = JsonReader.Options.of(
      "nm", "c", "w", "o", "lc", "lj", "ml", "hd", "d");

  public static final JsonReader.Options PROPERTY_NAMES = JsonReader.Options.of("n", "v");

  public static ShapeStroke parse(
      JsonReader reader, LottieComposition context) throws EOFException, JsonFormatException {
    String name = null;
    AnimatableFloatValue offset = null;
    AnimatableColorValue color = null;
    AnimatableIntegerValue opacity = null;
    AnimatableFloatValue width = null;
    ShapeStroke.LineCapType capType = null;
    ShapeStroke.LineJoinType joinType = null;
    float miterLimit = 0f;
    boolean hidden = false;

    List<AnimatableFloatValue> lineDashPattern = new ArrayList<>();

    // There is no beginObject or endObject here. The caller must already be inside the stroke
    // object and closes it after this returns.
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          name = reader.nextString();
          break;
        case 1:
          color = ShapeParsers.parseAnimatableColorValue(reader, context);
          break;
        case 2:
          width = ShapeParsers.parseFloat(reader, context);
          break;
        case 3:
          opacity = ShapeParsers.parseAnimatableIntegerValue(reader, context);
          break;
        case 4:
          // Cap and join values in the JSON are 1-based, so 1 maps to the first enum constant. 0,
          // or a value above the constant count, throws ArrayIndexOutOfBoundsException.
          capType = ShapeStroke.LineCapType.values()[reader.nextInt() - 1];
          break;
        case 5:
          joinType = ShapeStroke.LineJoinType.values()[reader.nextInt() - 1];
          break;
        case 6:
          miterLimit = (float) reader.nextDouble();
          break;
        case 7:
          hidden = reader.nextBoolean();
          break;
        case 8:
          reader.beginArray();
          while (reader.hasNext()) {
            String n = null;
            AnimatableFloatValue val = null;
            reader.beginObject();
            while (reader.hasNext()) {
              switch (reader.selectName(PROPERTY_NAMES)) {
                case 0:
                  n = reader.nextString();
                  break;
                case 1:
                  val = ShapeParsers.parseFloat(reader, context);
                  break;
                default:
                  reader.skipName();
                  reader.skipValue();
              }
            }
            reader.endObject();
            // An entry named o sets the offset, and the last one wins. Entries named d or g are
            // appended to the dash list and mark the composition as having a dash pattern. Any
            // other name is dropped.
            switch (n) {
              case "o":
                offset = val;
                break;
              case "d":
              case "g":
                context.setHasDashPattern(true);
                lineDashPattern.add(val);
                break;
            }
          }
          reader.endArray();
          if (lineDashPattern.size() == 1) {
            // A single dash value is repeated so the pattern has two entries.
            lineDashPattern.add(lineDashPattern.get(0));
          }
          break;
        default:
          reader.skipValue();
      }
    }

    // Example: one dash entry with value 4 gives the list [4, 4]. With no d key, the list is
    // empty, not null.
    return new ShapeStroke(name, offset, lineDashPattern, color, opacity, width, capType, joinType,
        miterLimit, hidden);
  }
}

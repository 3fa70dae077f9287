/*
 * Parses a Lottie text document JSON object into DocumentData, dispatching on each key's index in
 * NAMES. Parsing starts from defaults: centered justification, zero sizes and colors, and stroke
 * over fill. Unlike LayerParser2, it opens and closes the object itself, so the reader must sit
 * just before the object's opening brace.
 */
package unnamed;

import com.airbnb.lottie.model.DocumentData;

import java.io.EOFException;

public class TextDocumentParser implements ValueParser<DocumentData> {
  public static final TextDocumentParser INSTANCE = new TextDocumentParser();
  /**
   * A key's index is its case label in parse; for example, j is index 3 and of is index 10.
   */
  public static final JsonReader.Options NAMES = JsonReader.Options.of(
      "t", "f", "s", "j", "tr", "lh", "ls", "fc", "sc", "sw", "of");

  @Override public DocumentData parse(JsonReader reader, float scale) throws EOFException, JsonFormatException {
    DocumentData.Justification justification = DocumentData.Justification.CENTER;

    String text = null;
    String fontName = null;
    float fontSize = 0f;
    int tracking = 0;
    float lineHeight = 0f;
    float baselineShift = 0f;
    int fillColor = 0;
    int strokeColor = 0;
    float strokeWidth = 0f;
    boolean strokeOverFill = true;

    reader.beginObject();
    while (reader.hasNext()) {
      switch (reader.selectName(NAMES)) {
        case 0:
          text = reader.nextString();
          break;
        case 1:
          fontName = reader.nextString();
          break;
        case 2:
          fontSize = (float) reader.nextDouble();
          break;
        case 3:
          int justificationInt = reader.nextInt();
          // Only ordinals from 0 up to CENTER's are accepted; -1, or anything past CENTER's
          // ordinal, falls back to CENTER.
          if (justificationInt <= DocumentData.Justification.CENTER.ordinal() && justificationInt >= 0) {
            justification = DocumentData.Justification.values()[justificationInt];
          } else {
            justification = DocumentData.Justification.CENTER;
          }
          break;
        case 4:
          tracking = reader.nextInt();
          break;
        case 5:
          lineHeight = (float) reader.nextDouble();
          break;
        case 6:
          baselineShift = (float) reader.nextDouble();
          break;
        case 7:
          // Colors come from JsonUtils.parseColor as packed ints; a missing fc or sc leaves 0.
          fillColor = JsonUtils.parseColor(reader);
          break;
        case 8:
          strokeColor = JsonUtils.parseColor(reader);
          break;
        case 9:
          strokeWidth = (float) reader.nextDouble();
          break;
        case 10:
          strokeOverFill = reader.nextBoolean();
          break;
        default:
          // Unknown keys are skipped together with their values, so the loop stays aligned on the
          // next key.
          reader.skipName();
          reader.skipValue();
      }
    }
    reader.endObject();

    // The last two DocumentData arguments are null here.
    return new DocumentData(text, fontName, fontSize, justification, tracking, lineHeight,
        baselineShift, fillColor, strokeColor, strokeWidth, strokeOverFill, null, null);
  }
}

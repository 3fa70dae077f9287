package unnamed;

import com.airbnb.lottie.model.DocumentData;

/**
 * A text layer's document (text, font, size, justification, colors). Justification is Lottie's:
 * LEFT_ALIGN, RIGHT_ALIGN, CENTER.
 */
public class TextDocument extends DocumentData {
    public TextDocument(String text, String fontName, float size, Justification justification,
            int tracking, float lineHeight, float baselineShift, int color, int strokeColor,
            float strokeWidth, boolean strokeOverFill) {
        super(text, fontName, size, justification, tracking, lineHeight, baselineShift, color,
                strokeColor, strokeWidth, strokeOverFill, null, null);
    }
}

package unnamed;

import com.lowagie.text.Anchor;

/**
 * A link (OpenPDF's Anchor). Its leading grows to the tallest line height of its chunks.
 */
public class PdfAnchor extends Anchor {
    public boolean add(PdfChunk chunk) {
        if (chunk.lineHeight > getLeading()) {
            setLeading(chunk.lineHeight);
        }
        return super.add(chunk);
    }
}

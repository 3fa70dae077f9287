package unnamed;

import com.lowagie.text.Chunk;
import com.lowagie.text.Font;

/**
 * A run of text in one font (OpenPDF's Chunk). OpenPDF has no line height per chunk: it is kept
 * here and applied to the paragraph by PdfAnchor and PdfParagraph.
 */
public class PdfChunk extends Chunk {
    public static final PdfChunk NEWLINE = new PdfChunk("\n");

    float lineHeight;

    public PdfChunk() {
        super();
    }

    private PdfChunk(String content) {
        super(content);
    }

    public PdfChunk(String content, Font font) {
        super(content, font);
    }

    public void setLineHeight(float lineHeight) {
        this.lineHeight = lineHeight;
    }
}

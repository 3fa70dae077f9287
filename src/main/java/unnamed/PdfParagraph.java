package unnamed;

import com.lowagie.text.Font;
import com.lowagie.text.Paragraph;

/**
 * A paragraph (OpenPDF's Paragraph). An added link raises its leading to the link's.
 */
public class PdfParagraph extends Paragraph {
    public PdfParagraph() {
        super();
    }

    public PdfParagraph(String text, Font font) {
        super(text, font);
    }

    public boolean add(PdfAnchor anchor) {
        if (anchor.getLeading() > getLeading()) {
            setLeading(anchor.getLeading());
        }
        return super.add(anchor);
    }
}

package unnamed;

import com.lowagie.text.Font;

/**
 * A font with size and color (OpenPDF's Font), made from a base font or a standard family.
 */
public class PdfFont extends Font {
    // The standard families, as iText 5 names them.
    public enum FontFamily {
        HELVETICA(Font.HELVETICA);

        final int family;

        FontFamily(int family) {
            this.family = family;
        }
    }

    public PdfFont(PdfBaseFont baseFont, float size) {
        super(baseFont.baseFont, size);
    }

    public PdfFont(FontFamily family, float size) {
        super(family.family, size);
    }
}

package unnamed;

import com.lowagie.text.pdf.BaseFont;

import java.io.IOException;

/**
 * A font program by name and encoding (OpenPDF's BaseFont).
 */
public class PdfBaseFont {
    final BaseFont baseFont;

    private PdfBaseFont(BaseFont baseFont) {
        this.baseFont = baseFont;
    }

    // Throws when the font or the encoding is not available.
    public static PdfBaseFont createFont(String name, String encoding, boolean embedded) throws IOException {
        return new PdfBaseFont(BaseFont.createFont(name, encoding, embedded));
    }
}

package unnamed;

import java.awt.Color;

/**
 * A color for fonts and cells. OpenPDF takes java.awt.Color, whose BLUE, BLACK, WHITE and
 * LIGHT_GRAY are the ones used.
 */
public class PdfColor extends Color {
    private PdfColor(int rgb) {
        super(rgb);
    }
}

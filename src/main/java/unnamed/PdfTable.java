package unnamed;

import com.lowagie.text.pdf.PdfPTable;

/**
 * A table of cells (OpenPDF's PdfPTable).
 */
public class PdfTable extends PdfPTable {
    public PdfTable(int columns) {
        super(columns);
    }
}

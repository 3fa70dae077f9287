package unnamed;

import com.lowagie.text.pdf.PdfPCell;

/**
 * A table cell holding paragraphs (OpenPDF's PdfPCell).
 */
public class PdfTableCell extends PdfPCell {
}

package unnamed;

import com.lowagie.text.pdf.PdfWriter;

import java.io.OutputStream;

/**
 * Binds a document to the stream its PDF is written to.
 */
public class PdfDocWriter {
    public static PdfWriter getInstance(PdfDocument document, OutputStream os) {
        return PdfWriter.getInstance(document, os);
    }
}

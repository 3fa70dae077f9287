package unnamed;

import com.lowagie.text.Document;

/**
 * A PDF document (OpenPDF's Document under the export's name).
 */
public class PdfDocument extends Document {
}

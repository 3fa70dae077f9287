package unnamed;

/**
 * A PDF that could not be written.
 */
public class PdfDocumentException extends Exception {
}

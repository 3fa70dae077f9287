package unnamed;

/**
 * The JSON given to a parser could not be read.
 */
public class ParseException extends Exception {
    public ParseException(Throwable cause) {
        super(cause.getMessage(), cause);
    }
}

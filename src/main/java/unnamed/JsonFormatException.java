package unnamed;

/**
 * Malformed JSON met by JsonReader; a ParseException under the name some parsers declare.
 */
public class JsonFormatException extends ParseException {
    public JsonFormatException(Throwable cause) {
        super(cause);
    }
}

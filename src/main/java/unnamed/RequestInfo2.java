package unnamed;

/**
 * A billing call's result: response code and debug message.
 */
public final class RequestInfo2 {
    private final int code;
    private final String message;

    public RequestInfo2(int code, String message) {
        this.code = code;
        this.message = message;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }
}

package unnamed;

/**
 * Statuses passed to AiResponseCallback.
 */
public class AiResponseStatus {
    // A chunk of the answer; more follow.
    public static final int STREAMING = 0;
    public static final int ERROR = 1;
    // The answer or the report is complete. The chat screen says SUCCESS, the compose screen DONE.
    public static final int SUCCESS = 2;
    public static final int DONE = SUCCESS;
    // The quota server's count, answering query or sync.
    public static final int QUERY_OK = 3;
    public static final int SYNC_OK = 4;
}

package unnamed;

import java.util.List;

/**
 * One question for the AI chat server, with the conversation it belongs to.
 */
public class ComposeRequest {
    public int vvv;
    public String oId;
    public int version;
    public String token;
    // The token the server returned for the previous answer of this conversation, "" at first.
    public String sessionToken;
    public String text;
    // Earlier questions (sendType 1) and answers (sendType 2), oldest first; null for none.
    public List<HistoryMessage> history;

    public static ComposeRequest create(int vvv, String oId, int version, String token, String sessionToken, String text, List<HistoryMessage> history) {
        ComposeRequest req = new ComposeRequest();
        req.vvv = vvv;
        req.oId = oId;
        req.version = version;
        req.token = token;
        req.sessionToken = sessionToken;
        req.text = text;
        req.history = history;
        return req;
    }
}

package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * One saved conversation: its question and answer pairs, oldest first.
 */
public class ConversationItem {
    // Every conversation gets its own id at creation, so it can be found again once saved.
    public String id = UUID.randomUUID().toString();
    public String title;
    public long createdAt;
    public long timestamp;
    public String sessionToken = "";
    public List<HistoryMessage> messages = new ArrayList<>();

    public long getTimestamp() {
        return timestamp;
    }
}

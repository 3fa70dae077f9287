package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Every saved conversation, newest first once sorted.
 */
public class HistoryContainer {
    public List<ConversationItem> items = new ArrayList<>();
}

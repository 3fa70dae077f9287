/*
 * Builds one sample dialog per name, with last-message dates spread over more than two years so
 * both of the list's default date formats show.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Sample conversations whose last messages are from today back to over two years ago.
 */
public class DialogsFixtures {
    private static final String[] NAMES = {"Samuel", "Marie", "Alex", "Kate", "Leo", "Nina", "Oscar"};
    /**
     * Paired with NAMES by index, so both arrays must stay the same length because the loop runs
     * over NAMES.length.
     */
    private static final int[] DAYS_AGO = {0, 1, 3, 20, 90, 400, 800};

    public static List<Dialog2> getDialogs() {
        List<Dialog2> dialogs = new ArrayList<>();
        for (int i = 0; i < NAMES.length; i++) {
            // Ids start at 2: for i = 0 the id is "2", and for the last name, i = 6, it is "8".
            String id = String.valueOf(i + 2);
            ChatUser user = new ChatUser(id, NAMES[i], "avatar/" + id);
            ChatMessage lastMessage = new ChatMessage("m" + id, user, "Hi, it's " + NAMES[i]);
            Calendar calendar = Calendar.getInstance();
            calendar.add(Calendar.DAY_OF_YEAR, -DAYS_AGO[i]);
            lastMessage.setCreatedAt(calendar.getTime());
            // Unread counts cycle as i % 3, giving 0, 1, 2, 0, ...; rows with 0 have their unread
            // bubble hidden by the adapter.
            dialogs.add(new Dialog2(id, NAMES[i], user.getAvatar(), lastMessage, i % 3));
        }
        return dialogs;
    }
}

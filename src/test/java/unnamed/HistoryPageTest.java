/*
 * Checks the conversation history end to end under Robolectric: items go into HistoryStore, which
 * keeps them in memory and saves them to history.json off the main thread, and the main screen's
 * history tab lists them. Each test starts from AppState.reset with AdFlags.disabled set, adds
 * items, then opens the page to check row order, clicks and deletion, or reads the saved file.
 * Because saves finish later, every file check goes through await, which polls until its condition
 * holds. Replacing HistoryStore.history with an empty container and calling loadHistoryAsync
 * rereads the file as the app does when it starts.
 */
package unnamed;

import static unnamed.AppState.assertStarts;
import static unnamed.AppState.idle;
import static unnamed.AppState.nextStarted;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chat.MainActivity;
import com.chatmind.ai.gpt.R;
import com.stfalcon.chatkit.c.features.demo.styled.StyledMessagesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

@RunWith(RobolectricTestRunner.class)
public class HistoryPageTest {
    /**
     * Robolectric's application context, passed to every store call and used for string resources.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() {
        // The store is reached through static members such as HistoryStore.history, so each test
        // relies on this reset to start without earlier tests' items.
        AppState.reset();
        AdFlags.disabled = true;
    }

    // Waits for the store's background thread.
    // The last answer is the one asserted: a later save may be rewriting the file at a second read.
    private static void await(BooleanSupplier done) throws InterruptedException {
        // One check up front, then up to 250 more at 20 ms intervals, about five seconds in all.
        boolean met = done.getAsBoolean();
        for (int i = 0; i < 250 && !met; i++) {
            Thread.sleep(20);
            met = done.getAsBoolean();
        }
        assertTrue(met);
    }

    private String savedJson() {
        // Reads the saved file back through the same store that writes it; tests search the raw
        // text for conversation ids.
        return HistoryFileStore.load(app, "history.json");
    }

    private ConversationItem add(String title, String question) {
        ConversationItem item = new ConversationItem();
        item.title = title;
        item.messages.add(new HistoryMessage(0, question));
        // The store keeps this very object, as the assertSame in savedConversationSurvivesARestart
        // shows, so tests can change its timestamp after adding.
        HistoryStore.addItem(app, item, true);
        return item;
    }

    // Starts the main screen and taps the history tab; returns the page's list.
    private RecyclerView openHistoryPage() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1000);
        main.findViewById(R.id.menuTabHistory).performClick();
        idle(1000);
        return main.findViewById(R.id.historyList);
    }

    private static String title(RecyclerView list, int row) {
        // Row numbers index the RecyclerView's laid-out children, so only visible rows can be
        // read; the lists here stay short enough for all of them to show.
        return ((TextView) list.getChildAt(row).findViewById(R.id.historyTitle)).getText().toString();
    }

    @Test
    public void listsNewestFirstAndReopensARow() {
        ConversationItem old = add("old", "q1"), newest = add("new", "q2"), mid = add("mid", "q3");
        // Timestamps are set after adding, on the stored objects: added as old, new, mid, the page
        // must still show new, mid, old, so the order comes from these values and not from
        // insertion.
        old.timestamp = 1000;
        newest.timestamp = 3000;
        mid.timestamp = 2000;
        RecyclerView list = openHistoryPage();
        assertEquals(3, list.getChildCount());
        assertEquals("new", title(list, 0));
        assertEquals("mid", title(list, 1));
        assertEquals("old", title(list, 2));

        list.getChildAt(0).performClick();
        Intent chat = nextStarted();
        assertStarts(StyledMessagesActivity.class, chat);
        // The extras identify the tapped row's conversation and mark it as opened from history.
        assertEquals(newest.id, chat.getStringExtra("conversationId"));
        assertEquals("history", chat.getStringExtra("type"));
        assertFalse(chat.hasExtra("guide"));
    }

    @Test
    public void deleteRemovesTheRowAndTheSavedCopy() throws InterruptedException {
        ConversationItem first = add("first", "q1"), second = add("second", "q2");
        // One millisecond newer puts second at row 0 and first at row 1, the row whose delete
        // button is clicked below.
        second.timestamp = first.timestamp + 1;
        // Both ids must reach the file first, so the later check that first's id is gone cannot
        // pass merely because no save had happened yet.
        await(() -> savedJson().contains(first.id) && savedJson().contains(second.id));
        RecyclerView list = openHistoryPage();
        // The empty-state view is found through the list's parent and stays hidden while there are
        // items.
        assertEquals(View.GONE, ((View) list.getParent()).findViewById(R.id.historyEmpty).getVisibility());

        list.getChildAt(1).findViewById(R.id.history_delete).performClick();
        idle(100);
        assertEquals(1, list.getChildCount());
        assertEquals("second", title(list, 0));
        assertNull(HistoryStore.findItem(app, first.id));
        // The file is checked with await because the save after a delete also finishes later.
        await(() -> !savedJson().contains(first.id) && savedJson().contains(second.id));
    }

    @Test
    public void savedConversationSurvivesARestart() throws InterruptedException {
        ConversationItem item = new ConversationItem();
        item.messages.add(new HistoryMessage(0, "What is a prime?"));
        item.messages.add(new HistoryMessage(1, "A number with two divisors."));
        HistoryStore.addItem(app, item, true);
        assertSame(item, HistoryStore.findItem(app, item.id));
        // One without messages is not kept.
        ConversationItem blank = new ConversationItem();
        HistoryStore.addItem(app, blank, true);
        assertNull(HistoryStore.findItem(app, blank.id));
        await(() -> savedJson().contains(item.id));

        // Dropping the in-memory container means a later findItem can only succeed once the file
        // has been read back.
        HistoryStore.history = new HistoryContainer();
        HistoryStore.loadHistoryAsync(app);
        await(() -> HistoryStore.findItem(app, item.id) != null);
        assertEquals("A number with two divisors.", HistoryStore.findItem(app, item.id).messages.get(1).message);

        RecyclerView list = openHistoryPage();
        assertEquals(1, list.getChildCount());
        // The item was added without a title, so its row shows the conversation string resource.
        assertEquals(app.getString(R.string.conversation), title(list, 0));
    }

    @Test
    public void itemAddedWhileTheFileLoadsIsKept() throws InterruptedException {
        ConversationItem saved = add("saved", "q1");
        await(() -> savedJson().contains(saved.id));
        // The file now holds saved while memory holds nothing, as at app start.
        HistoryStore.history = new HistoryContainer();
        ConversationItem added;
        // Holding the store's lock keeps the add's save waiting while the app's start loads.
        synchronized (HistoryStore.class) {
            added = add("added", "q2");
            HistoryStore.loadHistoryAsync(app);
            // The load gets 300 ms to read the file while the save for added is held back, so the
            // load must keep added instead of replacing it with the file's contents.
            Thread.sleep(300);
        }
        await(() -> HistoryStore.findItem(app, saved.id) != null);
        assertSame(added, HistoryStore.findItem(app, added.id));
        await(() -> savedJson().contains(saved.id) && savedJson().contains(added.id));
    }

    @Test
    public void savesCloseTogetherAllReachTheFile() throws InterruptedException {
        // Each save runs on a thread of its own; the last to write must write the whole list.
        List<ConversationItem> items = new ArrayList<>();
        for (int i = 0; i < 100; i++) {
            items.add(add("c" + i, "q" + i));
        }
        // Each id is checked against a fresh read of the file, so all 100 must be in one saved
        // version.
        await(() -> items.stream().allMatch(item -> savedJson().contains(item.id)));
    }
}

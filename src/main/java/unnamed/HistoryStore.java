/*
 * Keeps the chat history in one static container and persists it as JSON through HistorySerializer
 * and HistoryFileStore. addItem and removeItem change the list under the class lock, then call
 * saveHistoryAsync. The save thread takes the same lock, sorts newest first and writes the file.
 * loadHistoryAsync reads the file on a worker and merges in items added meanwhile through
 * keepAdded. It then swaps the container in.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;

import com.stfalcon.chatkit.sample.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class HistoryStore {

    /**
     * A copy of HistoryFileStore.debugEnabled taken when this class initializes; later changes
     * there are not seen here.
     */
    public static boolean debugEnabled = HistoryFileStore.debugEnabled;
    public static String fileName = "history.json";
    /**
     * setHistory replaces this container wholesale, so a reference taken earlier keeps the old
     * list.
     */
    public static HistoryContainer history = new HistoryContainer();


    public static String getFileName() {
        return fileName;
    }

    public static HistoryContainer getHistory() {
        return history;
    }

    public static HistoryContainer setHistory(HistoryContainer container) {
        return history = container;
    }

    public static boolean isDebugEnabled() {
        return debugEnabled;
    }

    public static synchronized void removeItem(Context context, String removeId) {
        List<ConversationItem> items = history.items;
        // A null or empty list, or an empty id, ends the call with nothing saved.
        if (items == null || items.size() == 0 || TextUtils.isEmpty(removeId))
            return;
        for (int i = 0; i < history.items.size(); i++) {
            String id = history.items.get(i).id;
            if (removeId.equals(id)) {
                // Only the first item with this id is removed, and then the list is saved.
                history.items.remove(i);
                saveHistoryAsync(context);
                return;
            }
        }
    }

    public static synchronized ConversationItem findItem(Context context, String findId) {
        List<ConversationItem> items = history.items;
        if (items == null || items.size() == 0 || TextUtils.isEmpty(findId))
            return null;
        // Returns the first item whose id matches, or null when none does.
        for (int i = 0; i < history.items.size(); i++) {
            String id = history.items.get(i).id;
            if (findId.equals(id)) {
                return history.items.get(i);
            }
        }
        return null;
    }

    /**
     * Gives the same result as getHistory, but under the class lock, so it waits for any running
     * load or save block.
     */
    public static synchronized HistoryContainer getHistoryLocked() {
        return history;
    }

    /**
     * The worker reads the file, then replaces history under the class lock, keeping the items
     * added meanwhile. A parse error leaves the earlier history in place.
     */
    public static synchronized void loadHistoryAsync(final Context context) {
        new Thread(new Runnable() {@Override public void run() {
                // The file is read outside the lock, so other calls can change the list while it
                // loads.
                String jsonText = HistoryFileStore.load(context, getFileName());
                synchronized (HistoryStore.class) {
                    // A missing or empty file leaves only the items added meanwhile.
                    if (TextUtils.isEmpty(jsonText)) {
                        setHistory(keepAdded(context, new HistoryContainer()));
                    } else {
                        try {
                            setHistory(keepAdded(context, HistorySerializer.fromJson(jsonText)));
                            // The merged list is sorted again, since keepAdded appends the kept
                            // items at the end.
                            Collections.sort(getHistory().items, new RecencyComparator());
                        } catch (Throwable e) {
                            if (isDebugEnabled())
                                ;
                        }
                    }
                }
                if (isDebugEnabled())
                    ;
            }
        }).start();
    }

    // Items added while the file was read go into the loaded container, each in place of its
    // saved copy, and are saved again with it.
    private static HistoryContainer keepAdded(Context context, HistoryContainer loaded) {
        for (ConversationItem item : getHistory().items) {
            // Walking backwards lets remove(i) drop every saved copy without skipping the entry
            // that follows.
            for (int i = loaded.items.size() - 1; i >= 0; i--) {
                if (loaded.items.get(i).id.equals(item.id))
                    loaded.items.remove(i);
            }
            loaded.items.add(item);
        }
        // saveHistoryAsync is not synchronized, so it can be called here while the lock is held.
        // Its thread waits for that lock and so saves the merged container that is set after this
        // returns.
        if (!getHistory().items.isEmpty())
            saveHistoryAsync(context);
        return loaded;
    }

    public static synchronized void addItem(Context context, ConversationItem item, boolean addToHistory) {
        if (history.items == null)
            history.items = new ArrayList<ConversationItem>();

        // An item without messages is neither added, stamped nor saved; only the empty list may
        // have been created.
        if (item.messages.size() == 0)
            return;

        if (addToHistory)
            history.items.add(item);

        // The stamp is set on each accepted item, added or not. If the item is in the list,
        // RecencyComparator puts it first on the next save.
        item.timestamp = System.currentTimeMillis();

        if (TextUtils.isEmpty(item.title))
            item.title = context.getString(R.string.conversation);

        if (isDebugEnabled())
            ;

        // Saves even when addToHistory is false, so changes to an item already in the list reach
        // the file.
        saveHistoryAsync(context);
    }

    /**
     * Its thread sorts, writes and saves the shared list under the class lock, so saves close
     * together neither clash nor leave an older list last. Empty JSON skips the write and leaves
     * the old file.
     */
    public static void saveHistoryAsync(final Context context) {
        new Thread(new Runnable() {@Override public void run() { synchronized (HistoryStore.class) {
                Collections.sort(getHistory().items, new RecencyComparator());
                String json = HistorySerializer.toJson(getHistory());
                if (isDebugEnabled()) {
                    String message = "_doSaveData toResponseData=" + json;
                }
                if (!TextUtils.isEmpty(json)) {
                    HistoryFileStore.save(context, getFileName(), json);
                }
            }}
        }).start();
    }

    // Orders conversations newest first.
    public static class RecencyComparator implements Comparator<ConversationItem> {

        /**
         * With timestamps 200 and 100, item1 gives -1 and sorts first; equal stamps give 0.
         */
        @Override
        public int compare(ConversationItem item1, ConversationItem item2) {
            long ts1 = item1.getTimestamp();
            long ts2 = item2.getTimestamp();
            if (ts1 > ts2) {
                return -1;
            } else if (ts1 == ts2) {
                return 0;
            } else {
                return 1;
            }
        }
    }
}

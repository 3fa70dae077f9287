/*
 * Converts the saved history between a HistoryContainer and a JSON object whose items array holds
 * one object per conversation, each with its own messages array. Reading is strict about id,
 * messages, sendType and message but lenient about the other fields. Writing turns any JSON
 * failure into an empty string.
 */
package unnamed;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;

/**
 * The history file's JSON form.
 */
public class HistorySerializer {

    public static HistoryContainer fromJson(String json) throws JSONException {
        JSONArray items = new JSONObject(json).getJSONArray("items");
        HistoryContainer container = new HistoryContainer();
        for (int i = 0; i < items.length(); i++) {
            JSONObject o = items.getJSONObject(i);
            ConversationItem item = new ConversationItem();
            // id, messages, sendType and message are read with the get methods, so if one is
            // missing a JSONException is thrown and the whole file fails to load, not only that
            // item.
            item.id = o.getString("id");
            // A missing title stays null because of the null fallback, instead of becoming an
            // empty string.
            item.title = o.optString("title", null);
            // Missing times read as 0 and a missing session token reads as "", which matches a
            // freshly created item.
            item.createdAt = o.optLong("createdAt");
            item.timestamp = o.optLong("timestamp");
            item.sessionToken = o.optString("sessionToken");
            JSONArray messages = o.getJSONArray("messages");
            for (int j = 0; j < messages.length(); j++) {
                JSONObject m = messages.getJSONObject(j);
                item.messages.add(new HistoryMessage(m.getInt("sendType"), m.getString("message")));
            }
            container.items.add(item);
        }
        return container;
    }

    // The messages as the history file and the AI chat server take them.
    public static JSONArray messagesToJson(List<HistoryMessage> messages) throws JSONException {
        JSONArray array = new JSONArray();
        for (HistoryMessage m : messages) {
            // Each message becomes {"sendType": n, "message": text}, the same shape that fromJson
            // reads back.
            array.put(new JSONObject().put("sendType", m.sendType).put("message", m.message));
        }
        return array;
    }

    // An unwritable value gives "", which the caller does not save.
    public static String toJson(HistoryContainer container) {
        try {
            JSONArray items = new JSONArray();
            for (ConversationItem item : container.items) {
                // JSONObject.put drops a key whose value is null, so a null title is left out and
                // fromJson reads it back as null.
                items.put(new JSONObject()
                        .put("id", item.id)
                        .put("title", item.title)
                        .put("createdAt", item.createdAt)
                        .put("timestamp", item.timestamp)
                        .put("sessionToken", item.sessionToken)
                        .put("messages", messagesToJson(item.messages)));
            }
            return new JSONObject().put("items", items).toString();
        } catch (JSONException e) {
            return "";
        }
    }
}

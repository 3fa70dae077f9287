package unnamed;

/**
 * A row of the dialogs list: a conversation with its name, photo, last message and unread count.
 */
public class Dialog2 {
    private final String id;
    private final String dialogName;
    private final String dialogPhoto;
    private final ChatMessage lastMessage;
    private final int unreadCount;

    public Dialog2(String id, String dialogName, String dialogPhoto, ChatMessage lastMessage, int unreadCount) {
        this.id = id;
        this.dialogName = dialogName;
        this.dialogPhoto = dialogPhoto;
        this.lastMessage = lastMessage;
        this.unreadCount = unreadCount;
    }

    public String getId() {
        return id;
    }

    public String getDialogName() {
        return dialogName;
    }

    public String getDialogPhoto() {
        return dialogPhoto;
    }

    public ChatMessage getLastMessage() {
        return lastMessage;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    /** The text of the last message. */
    public String getText() {
        return lastMessage.getText();
    }
}

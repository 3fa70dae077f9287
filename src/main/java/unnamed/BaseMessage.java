package unnamed;

/**
 * What a chat list row shows of a message. Rows from the adapter's sender use the outgoing
 * layouts; a failed message shows its retry view and a loading one its progress indicator.
 */
public interface BaseMessage {
    String getId();

    String getText();

    ChatUser getUser();

    /** Null when the message carries no image. */
    String getImageUrl();

    boolean isFailed();

    boolean isLoading();
}

package unnamed;

import java.util.Date;

/**
 * One chat message: text, or an image or voice attachment. The chat screen streams an answer into
 * it with updateText and marks it loading or failed while it waits.
 */
public class ChatMessage implements BaseMessage {
    private final String id;
    private ChatUser user;
    private String text;
    private Date createdAt = new Date();
    private String imageUrl;
    private Voice voice;
    private boolean failed;
    private boolean loading;

    public ChatMessage(String id, ChatUser user, String text) {
        this.id = id;
        this.user = user;
        this.text = text;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    /** Appends a streamed chunk of the answer. */
    public void updateText(String chunk) {
        this.text = text == null ? chunk : text + chunk;
    }

    @Override
    public ChatUser getUser() {
        return user;
    }

    public void setUser(ChatUser user) {
        this.user = user;
    }

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /** Null unless this is a voice message. */
    public Voice getVoice() {
        return voice;
    }

    public void setVoice(Voice voice) {
        this.voice = voice;
    }

    @Override
    public boolean isFailed() {
        return failed;
    }

    public void setFailed(boolean failed) {
        this.failed = failed;
    }

    @Override
    public boolean isLoading() {
        return loading;
    }

    public void setLoading(boolean loading) {
        this.loading = loading;
    }

    /** A voice clip: where it is and how long it plays, in seconds. */
    public static class Voice {
        private final String url;
        private final int duration;

        public Voice(String url, int duration) {
            this.url = url;
            this.duration = duration;
        }

        public String getUrl() {
            return url;
        }

        public int getDuration() {
            return duration;
        }
    }
}

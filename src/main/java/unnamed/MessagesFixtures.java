package unnamed;

import java.util.UUID;

/**
 * The two chat users and the messages the chat screens create: the human (id "0", the sender of
 * every list) and the AI bot.
 */
public class MessagesFixtures {
    private static final ChatUser HUMAN = new ChatUser("0", "You", "avatar_user");
    private static final ChatUser BOT = new ChatUser("1", "AI", "avatar_ai");

    public static ChatUser getHumanUser() {
        return HUMAN;
    }

    public static ChatUser getBotUser() {
        return BOT;
    }

    /** A new message with its own id, from the bot until the caller sets the user. */
    public static ChatMessage newTextMessage(String text) {
        return new ChatMessage(UUID.randomUUID().toString(), BOT, text);
    }

    /** A text the human typed. */
    public static ChatMessage getTextMessage(String text) {
        return new ChatMessage(UUID.randomUUID().toString(), HUMAN, text);
    }

    /** An image the human attached. */
    public static ChatMessage getImageMessage() {
        ChatMessage message = getTextMessage("");
        message.setImageUrl("image/" + message.getId());
        return message;
    }

    /** A voice clip the human recorded, 1 to 60 seconds long. */
    public static ChatMessage getVoiceMessage() {
        ChatMessage message = getTextMessage("");
        message.setVoice(new ChatMessage.Voice("voice/" + message.getId(), 1 + (int) (Math.random() * 60)));
        return message;
    }
}

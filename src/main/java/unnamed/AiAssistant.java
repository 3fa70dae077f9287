package unnamed;

import android.app.Activity;

import org.json.JSONObject;

/**
 * The chat module's link to the app that hosts it: the host's delegate (quota, reward ads,
 * purchase, events), reached under the names the screens use, and the session a chat screen runs
 * under while a delegate is set.
 */
public class AiAssistant {

    /** Event hooks every chat screen may call. */
    public interface Callback {
        void logEvent(String name, JSONObject params, int mask);

        default void onRequestFinished() {
        }
    }

    /** Everything the host provides to the chat module. */
    public interface ExitCallback extends Callback {
        String getBaseConfig();

        void attach(Activity activity);

        String getExtraConfig();

        String getAppId();

        void onChatExit(String source);

        // 0: the quota is off, 1: premium, 2: counted.
        int getPremiumState();

        boolean isUnlimited();

        int getRemainingMessages();

        long consumeMessage();

        void openPurchase(String from);

        boolean showRewardAd();
    }

    /** A chat screen's view of the quota, answered by the delegate. */
    public static class Session {
        private final ExitCallback host;

        Session(ExitCallback host) {
            this.host = host;
        }

        public int getRemaining() {
            return host.getRemainingMessages();
        }

        public boolean isPremium() {
            return host.isUnlimited() || host.getPremiumState() != 2;
        }

        public long consume() {
            return host.consumeMessage();
        }

        public void attach(Activity activity) {
            host.attach(activity);
        }

        public void detach(String type) {
            host.onChatExit(type);
        }
    }

    // Event mask of the chat module's own events.
    public static final int eventSource = 2;

    public static ExitCallback delegate;
    public static ExitCallback exitCallback;
    public static Callback callback;
    public static Session session;
    // The newest answer from the chat or the compose screen.
    public static String lastAnswer;

    public static void setDelegate(ExitCallback host) {
        delegate = host;
        exitCallback = host;
        callback = host;
        session = host != null ? new Session(host) : null;
    }

    public static void saveAnswer(String answer) {
        lastAnswer = answer;
    }

    public static void onAnswer(String answer) {
        lastAnswer = answer;
    }
}

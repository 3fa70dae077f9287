package unnamed;

import android.app.Activity;

/**
 * Counts the app's sessions (main screen creations) across launches.
 */
public class SessionTracker {
    private static final String KEY_SESSIONS = "session_count";

    public static void trackSession(Activity activity) {
        long count = PrefsStore.getLong(KEY_SESSIONS, 0) + 1;
        PrefsStore.putLong(KEY_SESSIONS, count);
        Analytics.logEvent(activity, "session", String.valueOf(count), Analytics.SCREEN_MAIN);
    }
}

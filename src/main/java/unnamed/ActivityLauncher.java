package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import androidx.fragment.app.Fragment;

/**
 * Starts activities from any context, and throttles taps so a double tap opens one screen.
 */
public class ActivityLauncher {
    public static final ActivityLauncher INSTANCE = new ActivityLauncher();

    public static final long CLICK_INTERVAL_MS = 500L;
    long lastClickTime;

    // A context that is not an activity needs a new task.
    public static void start(Context context, Intent intent) {
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    // False for a detached fragment, or within CLICK_INTERVAL_MS of the last allowed tap.
    public boolean isClickAllowed(Fragment fragment) {
        if (!fragment.isAdded()) {
            return false;
        }
        long now = SystemClock.elapsedRealtime();
        if (lastClickTime != 0 && now - lastClickTime < CLICK_INTERVAL_MS) {
            return false;
        }
        lastClickTime = now;
        return true;
    }

    // The screen's activity is the main one and is not finishing.
    public boolean isCurrent(BaseActivity screen) {
        return screen.getActivity() == AppOpenAdHolder.currentActivity && !screen.getActivity().isFinishing();
    }
}

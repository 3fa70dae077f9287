package unnamed;

import android.app.Activity;

/**
 * Page, launch and purchase reports, filed through Analytics.
 */
public class ErrorReporter {
    public static void logPage(Activity activity, String page) {
        Analytics.logEvent(activity, "page_view", page, Analytics.SCREEN_MAIN);
    }

    public static void logLaunch(Activity activity) {
        Analytics.logEvent(activity, "launch", activity.getClass().getSimpleName(), Analytics.SCREEN_MAIN);
    }

    // A null record is a purchase without details.
    public static void report(PurchaseError record) {
        Analytics.trackEvent(AppContext.TAG, "purchase", String.valueOf(record));
    }
}

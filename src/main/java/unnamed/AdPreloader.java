package unnamed;

import android.app.Activity;

/**
 * Preloads the native ad of the chat exit scene; without an activity it loads with the app
 * context.
 */
public class AdPreloader {
    public static void preload(Activity activity) {
        if (AdManager2.adsOn()) {
            AppAdManager.loadNativeAd(activity != null ? activity : AppContext.appContext, 34);
        }
    }
}

package unnamed;

import android.app.Activity;

/**
 * The app-open ad. On TopOn it is the splash's full-screen native ad, preloaded when the splash
 * is created; the launch then has it pending and shows it before main.
 */
public class AppOpenManager {
    public static void preload(Activity activity) {
        NativeAdManager.loadAd(activity);
        LaunchState.pendingSplashAd = NativeAdManager.loader;
    }
}

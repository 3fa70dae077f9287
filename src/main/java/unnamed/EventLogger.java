package unnamed;

import android.app.Activity;
import android.content.Context;

import com.chat.TFullActivity;

/**
 * Ad scenes: a scene of the app (chat opened or left, purchase left, splash or terms done) is
 * logged and may show the interstitial or the full-screen native ad.
 */
public class EventLogger {
    public static final String SCOPE = "event";

    public static void log(Context context, String name, String value, String scope) {
        Analytics.logEvent(context, name, value, scope);
    }

    public static void report(Activity activity, String scene, int code) {
        checkAndRequest(activity, scene, code);
    }

    public static void logEvent(Activity activity, String scene, int code) {
        checkAndRequest(activity, scene, code);
    }

    public static boolean launchIfNeeded(Activity activity, String scene, int code) {
        return checkAndRequest(activity, scene, code);
    }

    /**
     * True when an ad is now showing, so the caller waits. The splash code (996) uses only the
     * full-screen ad: its activity pauses the caller, whose onResume then goes on. Other scenes
     * prefer the interstitial.
     */
    public static boolean checkAndRequest(Activity activity, String scene, int code) {
        Analytics.logEvent(activity, scene, String.valueOf(code), SCOPE);
        if (activity == null || AdFlags.adActive || AdFlags.showingAd || !AdManager2.adsOn()) {
            return false;
        }
        boolean splash = code == AdManager2.POSITION_SPLASH;
        if (!splash && AppAdManager.isInterstitialReady() && AppAdManager.canShowInterstitial(activity)) {
            AppAdManager.showInterstitial(AdSourceMapper.getAdSourceName(code));
            AppAdManager.interstitialAd.show(activity);
            return true;
        }
        boolean shown = AppAdManager.isNativeReady() && TFullActivity.startFullAd(activity, splash, code);
        // TFullActivity clears it on close, for non-splash launches only.
        AdFlags.adActive = shown && !splash;
        return shown;
    }
}

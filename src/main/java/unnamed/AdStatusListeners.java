package unnamed;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATAdSourceStatusListener;
import com.anythink.interstitial.api.ATInterstitial;
import com.anythink.interstitial.api.ATInterstitialExListener;

/**
 * The interstitial ad: one ATInterstitial and its showing state (AdFlags.showingAd, cleared by
 * AppAdManager's close listener).
 */
public class AdStatusListeners {
    // Source tag of the interstitial events; the listener reads it when an event fires.
    public static String currentAdSource = "noSet";
    // eCPM of the last shown interstitial; the local SDK reports none.
    public static double ecpm;

    private ATInterstitial interstitial;

    public void loadAd(Activity activity, ATInterstitialExListener listener) {
        interstitial = new ATInterstitial(activity, AdConfig.interstitialPlacementId);
        interstitial.setAdListener(listener);
        interstitial.load();
    }

    public boolean isReady() {
        return interstitial.isAdReady();
    }

    public boolean isShowing() {
        return AdFlags.showingAd;
    }

    /**
     * Ends the current ad: the showing state is cleared and a fresh ad is requested.
     */
    public void dismiss() {
        AdFlags.showingAd = false;
        interstitial.load();
    }

    public boolean canShow(Activity activity) {
        return isReady() && !isShowing() && !activity.isFinishing();
    }

    public void show(Activity activity) {
        AdFlags.showingAd = true;
        AdFlags.showingFullScreenAd = true;
        interstitial.show(activity);
    }

    /**
     * Logs each ad source tried within a load.
     */
    public static class AdSourceStatusListener implements ATAdSourceStatusListener {
        @Override
        public void onAdSourceAttempt(ATAdInfo info) {
            Logger.log("AdSourceStatus", "attempt: " + info);
        }

        @Override
        public void onAdSourceLoadFilled(ATAdInfo info) {
            Logger.log("AdSourceStatus", "filled: " + info);
        }
    }
}

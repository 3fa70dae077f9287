/*
 * Sends two analytics events: the interstitial count as AdCounters holds it at call time, and an
 * impression carrying the ad info's string form.
 */
package unnamed;

import android.app.Activity;

import com.anythink.core.api.ATAdInfo;

/**
 * Reports of shown interstitials and of ad impressions.
 */
public class AdTracker {
    public static void reportInterstitialShown(Activity activity) {
        Analytics.logEvent(activity, "AD_Interstitial_Count", String.valueOf(AdCounters.impressionCount), Analytics.SCREEN_MAIN);
    }

    public static void reportImpression(ATAdInfo info) {
        Analytics.logEvent("ad", "AD_Impression", String.valueOf(info));
    }
}

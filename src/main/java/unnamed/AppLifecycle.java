package unnamed;

/**
 * Frees the ad objects held for the main screen when it goes away; the next screen loads anew.
 */
public class AppLifecycle {
    public static void release() {
        AppAdManager.interstitialAd = null;
        AppAdManager.rewardAd = null;
    }
}

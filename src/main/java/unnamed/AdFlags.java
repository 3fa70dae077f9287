package unnamed;

/**
 * Runtime ad state shared by every screen: what is showing or loading now, and the switches that
 * keep ads away.
 */
public class AdFlags {
    // A full-screen ad is open, or about to open.
    public static boolean adActive = false;
    public static boolean adPending = false;
    // Interstitial state, written by AppAdManager's listener.
    public static boolean showingAd = false;
    public static boolean showingFullScreenAd = false;
    // Native ad state of the terms screen.
    public static boolean adShowing = false;
    public static boolean adLoading = false;
    public static boolean splashAdShown = false;
    public static boolean splashAdLoaded = false;
    // Ads are off for the whole app.
    public static boolean disabled = false;
    // The exit ad on back is offered.
    public static boolean exitAdEnabled = true;
    // The home screen holds back its native ad for a while.
    public static boolean suppressed = false;
    // The purchase screen waits longer and shows no native ad.
    public static boolean purchaseAdSuppressed = false;
}

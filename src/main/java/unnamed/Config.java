package unnamed;

/**
 * Product settings: free message quota, reward size, redeem code and ad refresh interval.
 */
public class Config {
    public static long defaultQuota = 5;
    public static int rewardQuota = 3;
    public static String redeemCode = "";
    public static boolean topOnEnabled = true;
    public static boolean homeInterstitialEnabled = true;
    public static int adRefreshSeconds = 30;

    // Called once by the splash. There is no remote config service, so the shipped values stay.
    public static void init() {
    }

    public static boolean isEnabled() {
        return homeInterstitialEnabled;
    }

    public static boolean isTopOnEnabled() {
        return topOnEnabled;
    }

    public static int getAdRefreshSeconds() {
        return adRefreshSeconds;
    }
}

package unnamed;

/**
 * The TopOn app credentials and placements, and one full-screen ad's configuration (built by
 * AdManager2.getAdConfig, carried to TFullActivity as intent extras).
 */
public class AdConfig {
    // mediation 0 is TopOn itself.
    public static final int MEDIATION_ADMOB = 1;

    public static String appId = "chat_ai_app";
    public static String appKey = "chat_ai_app_key";
    public static String interstitialPlacementId = "chat_ai_interstitial";
    public static String nativePlacementId = "chat_ai_native";
    public static String rewardPlacementId = "chat_ai_reward";

    public int layoutResId;
    // The position, used as the ad source of the show.
    public int type;
    public int platformId;
    public int mediation;
    public int nativeResourceLayout;
}

package unnamed;

/**
 * Remote-config switches with the values the app ships with. The "paying user" answers come from
 * PurchaseManager.
 */
public class AppConfig {
    public static boolean restricted = false;
    public static boolean allowed = true;
    public static boolean enabled = true;
    public static boolean skipTerms = false;
    public static String baseConfig = "";
    public static String extraConfig = "";

    // Ads are not served at all, e.g. for a restricted region.
    public static boolean isRestricted() {
        return restricted;
    }

    // Interstitials are allowed.
    public static boolean isAllowed() {
        return allowed;
    }

    // The quota and ad features are on.
    public static boolean isEnabled() {
        return enabled;
    }

    public static boolean isSkipTerms() {
        return skipTerms;
    }

    public static boolean isPro() {
        return PurchaseManager.isSubscribed() || PurchaseManager.refreshLifetimeStatus();
    }

    public static boolean isAdFree() {
        return isPro();
    }

    public static boolean isUpgraded() {
        return isPro();
    }

    public static boolean isAdEnabled() {
        return !AdFlags.disabled && !isRestricted();
    }
}

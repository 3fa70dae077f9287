package unnamed;

/**
 * One-shot flags of the launch flow.
 */
public class AppFlags {
    // The purchase screen opens once, right after the splash or the terms.
    public static boolean pendingPurchase = false;
    // The rating prompt was answered.
    public static boolean rated = false;

    public static void init() {
        rated = PrefsStore.getLong("rated", 0) == 1;
    }

    public static void markRated() {
        rated = true;
        PrefsStore.putLong("rated", 1);
    }
}

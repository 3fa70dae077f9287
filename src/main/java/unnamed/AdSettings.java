package unnamed;

/**
 * Height of an ad slot: dp to pixels.
 */
public class AdSettings {
    public static int get(int dp) {
        return DisplayUtils.dpToPx(dp);
    }
}

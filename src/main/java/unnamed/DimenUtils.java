package unnamed;

/**
 * Height of an ad slot: dp to pixels.
 */
public class DimenUtils {
    public static int dp(int dp) {
        return DisplayUtils.dpToPx(dp);
    }
}

package unnamed;

/**
 * Height of an ad slot: dp to pixels.
 */
public class AdSizeUtils {
    public static int getSize(int dp) {
        return DisplayUtils.dpToPx(dp);
    }
}

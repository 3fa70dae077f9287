package unnamed;

import android.content.res.Resources;

/**
 * dp to pixels on this screen.
 */
public class DisplayUtils {
    public static int dpToPx(int dp) {
        return Math.round(dp * Resources.getSystem().getDisplayMetrics().density);
    }
}

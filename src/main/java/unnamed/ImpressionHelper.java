package unnamed;

import com.anythink.core.api.ATAdInfo;

/**
 * Impression-level ad revenue: each served ad is recorded with what the network said of it.
 */
public class ImpressionHelper {
    public static void record(ATAdInfo info) {
        Analytics.logEvent("revenue", "AD_Impression_Revenue", String.valueOf(info));
    }
}

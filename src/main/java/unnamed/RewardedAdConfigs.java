package unnamed;

import com.facebook.ads.Ad;
import com.facebook.ads.FullScreenAd;
import com.facebook.ads.internal.api.RewardedVideoAdApi;

/**
 * Static access to the load and show config builders of a rewarded video ad API.
 */
public final class RewardedAdConfigs {
    public static Ad.LoadConfigBuilder getLoadConfigBuilder(RewardedVideoAdApi api) {
        return api.buildLoadAdConfig();
    }

    public static FullScreenAd.ShowConfigBuilder getShowConfigBuilder(RewardedVideoAdApi api) {
        return api.buildShowAdConfig();
    }
}

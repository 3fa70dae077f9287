/*
 * Load callback for a rewarded interstitial that reports the result back to a zzdtt. On failure it
 * converts the LoadAdError with zzdtt.zzc and passes it to the static zzdtt.zzd. On success it
 * hands the ad unit id, the loaded ad and the tag to the loader's zzg.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;
import com.google.android.gms.internal.ads.zzdtt;

public final class RewardedInterstitialLoadHandler extends RewardedInterstitialAdLoadCallback {
    public final zzdtt adLoader;
    public final String adUnitId;
    /**
     * The tag goes with both outcomes, but adUnitId is passed only when loading succeeds.
     */
    public final String requestTag;

    public RewardedInterstitialLoadHandler(zzdtt adLoader, String adUnitId, String requestTag) {
        this.adLoader = adLoader;
        this.adUnitId = adUnitId;
        this.requestTag = requestTag;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        zzdtt.zzd(this.adLoader, zzdtt.zzc(loadAdError), this.requestTag);
    }

    @Override
    public final void onAdLoaded(RewardedInterstitialAd rewardedInterstitialAd) {
        this.adLoader.zzg(this.adUnitId, rewardedInterstitialAd, this.requestTag);
    }
}

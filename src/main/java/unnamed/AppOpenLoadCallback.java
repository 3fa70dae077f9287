/*
 * Google Mobile Ads app-open load callback that forwards each outcome to its zzdtt owner, carrying
 * the ids captured at construction.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.internal.ads.zzdtt;

public final class AppOpenLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final String adUnitId;
    public final String requestId;
    public final zzdtt owner;

    public AppOpenLoadCallback(zzdtt owner, String adUnitId, String requestId) {
        this.owner = owner;
        this.adUnitId = adUnitId;
        this.requestId = requestId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        // A failure passes only the request id and the error, converted by zzdtt.zzc; the ad unit
        // id is sent only with a loaded ad.
        zzdtt.zzd(this.owner, zzdtt.zzc(loadAdError), this.requestId);
    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        this.owner.zzg(this.adUnitId, ad, this.requestId);
    }
}

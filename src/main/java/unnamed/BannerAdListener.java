/*
 * Forwards a banner AdView's load result to its zzdtt owner. On success, owner.zzg gets the
 * request key, the view and the ad unit id. On failure, the static zzdtt.zzd gets the owner,
 * zzdtt.zzc of the error and the ad unit id; requestKey and adView are not used on that path.
 */
package unnamed;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.internal.ads.zzdtt;

public final class BannerAdListener extends AdListener {
    public final zzdtt owner;
    public final String requestKey;
    public final AdView adView;
    public final String adUnitId;

    public BannerAdListener(zzdtt owner, String requestKey, AdView adView, String adUnitId) {
        this.owner = owner;
        this.requestKey = requestKey;
        this.adView = adView;
        this.adUnitId = adUnitId;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        zzdtt.zzd(this.owner, zzdtt.zzc(loadAdError), this.adUnitId);
    }

    @Override
    public final void onAdLoaded() {
        this.owner.zzg(this.requestKey, this.adView, this.adUnitId);
    }
}

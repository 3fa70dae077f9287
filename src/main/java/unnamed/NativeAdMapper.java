/*
 * Builds a UnifiedNativeAdMapper from an existing UnifiedNativeAd by copying its headline, images,
 * body, icon, call to action, advertiser, rating, store, price and video controller in the
 * constructor. The source ad is kept in nativeAd. Both override flags are set to true, so this
 * mapper reports that it records impressions and handles clicks itself.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zze;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;

import java.util.Map;

public final class NativeAdMapper extends UnifiedNativeAdMapper {

    public final UnifiedNativeAd nativeAd;

    public NativeAdMapper(UnifiedNativeAd unifiedNativeAd) {
        this.nativeAd = unifiedNativeAd;
        setHeadline(unifiedNativeAd.getHeadline());
        setImages(unifiedNativeAd.getImages());
        setBody(unifiedNativeAd.getBody());
        setIcon(unifiedNativeAd.getIcon());
        setCallToAction(unifiedNativeAd.getCallToAction());
        setAdvertiser(unifiedNativeAd.getAdvertiser());
        setStarRating(unifiedNativeAd.getStarRating());
        setStore(unifiedNativeAd.getStore());
        setPrice(unifiedNativeAd.getPrice());
        // zzd takes the ad's zza value. It is copied alongside the public setters, before the
        // override flags are set.
        zzd(unifiedNativeAd.zza());
        setOverrideImpressionRecording(true);
        setOverrideClickHandling(true);
        // The video controller is passed on last, through zze.
        zze(unifiedNativeAd.getVideoController());
    }

    @Override
    public final void trackViews(View view, Map<String, View> assets, Map<String, View> renders) {
        if (view instanceof zzg) {
            zzg adView = (zzg) view;
            throw null;
        }
        // zze.zza is a static map that is looked up here with the view as the key.
        if (zze.zza.get(view) != null) {
            throw null;
        }
    }
}

// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.mediation.UnifiedNativeAdMapper: keeps what is set.
package com.google.android.gms.ads.mediation;

import android.view.View;

import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.formats.NativeAd;

import java.util.List;
import java.util.Map;

/**
 * Set values are read back here through public fields, while the SDK class keeps them private
 * behind getters such as getHeadline.
 */
public class UnifiedNativeAdMapper {
    public String headline;
    public List<NativeAd.Image> images;
    public String body;
    public NativeAd.Image icon;
    public String callToAction;
    public String advertiser;
    public Double starRating;
    public String store;
    public String price;
    public Object zza;
    public boolean overrideImpressionRecording;
    public boolean overrideClickHandling;
    public VideoController zzb;

    public final void setHeadline(String value) { headline = value; }

    public final void setImages(List<NativeAd.Image> value) { images = value; }

    public final void setBody(String value) { body = value; }

    public final void setIcon(NativeAd.Image value) { icon = value; }

    public final void setCallToAction(String value) { callToAction = value; }

    public final void setAdvertiser(String value) { advertiser = value; }

    public final void setStarRating(Double value) { starRating = value; }

    public final void setStore(String value) { store = value; }

    public final void setPrice(String value) { price = value; }

    public final void zzd(Object value) { zza = value; }

    public final void setOverrideImpressionRecording(boolean value) { overrideImpressionRecording = value; }

    public final void setOverrideClickHandling(boolean value) { overrideClickHandling = value; }

    public final void zze(VideoController value) { zzb = value; }

    public void trackViews(View containerView, Map<String, View> clickableAssetViews, Map<String, View> nonClickableAssetViews) {
    }
}

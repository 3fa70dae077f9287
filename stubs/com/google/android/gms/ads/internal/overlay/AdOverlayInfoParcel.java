// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel.
package com.google.android.gms.ads.internal.overlay;

import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.internal.ads.zzbzz;
import com.google.android.gms.internal.ads.zzcfb;
import com.google.android.gms.internal.ads.zzcvv;
import com.google.android.gms.internal.ads.zzden;

public final class AdOverlayInfoParcel {
    public final zzden zzb;
    public final zzcfb zzd;
    public final int zze;
    public final zzbzz zzf;
    public final String zzg;
    public final zzj zzh;
    public final String zzi;
    public final String zzj;
    public final String zzk;
    public final zzcvv zzl;

    /**
     * The client and click-listener arguments are ignored in this stub, while the SDK's parcel
     * keeps them.
     */
    public AdOverlayInfoParcel(Object client, zzden listener, Object clickListener, zzcfb webView, int orientation, zzbzz versionInfo,
            String debugUrl, zzj params, String requestId, String responseId, String correlationId, zzcvv eventListener) {
        zzb = listener;
        zzd = webView;
        zze = orientation;
        zzf = versionInfo;
        zzg = debugUrl;
        zzh = params;
        zzi = requestId;
        zzj = responseId;
        zzk = correlationId;
        zzl = eventListener;
    }
}

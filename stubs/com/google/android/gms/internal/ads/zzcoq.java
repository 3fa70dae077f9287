// Stand-in for the Google Mobile Ads SDK internal interface zzcoq (builder of a zzcor ad component).
package com.google.android.gms.internal.ads;

public interface zzcoq extends zzcuo {
    zzcoq zzd(zzcus adConfig);

    zzcoq zzc(zzdav adUnit);

    zzcor zzh();
}

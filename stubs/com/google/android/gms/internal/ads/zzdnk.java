// Stand-in for the Google Mobile Ads SDK internal class zzdnk (owner of an ad overlay listener).
package com.google.android.gms.internal.ads;

public class zzdnk {
    private final zzdnl zza;

    public zzdnk(zzdnl listener) {
        this.zza = listener;
    }

    public static zzdnl zzb(zzdnk owner) {
        return owner.zza;
    }
}

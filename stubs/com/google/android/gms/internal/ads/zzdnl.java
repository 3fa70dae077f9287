// Stand-in for the Google Mobile Ads SDK internal class zzdnl (an ad overlay listener): counts its calls.
package com.google.android.gms.internal.ads;

public class zzdnl {
    public int zza;
    public int zzd;

    public void zzb() {
        zza++;
    }

    public void zzc() {
        zzd++;
    }
}

// Stand-in for the Google Mobile Ads SDK internal class zzedr (an ad load callback): keeps the outcome.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public class zzedr {
    public zze zza;
    public Integer zzb;
    public String zzc;
    public int zzd;

    public void zzh(zze error) {
        zza = error;
    }

    public void zzi(int code, String message) {
        zzb = code;
        zzc = message;
    }

    public void zzo() {
        zzd++;
    }
}

// Stand-in for the Google Mobile Ads SDK internal class zzcoo (a loaded app-open ad).
package com.google.android.gms.internal.ads;

public class zzcoo {
    private final zzden zza;

    public zzcoo(zzden listener) {
        this.zza = listener;
    }

    public zzden zzg() {
        return zza;
    }
}

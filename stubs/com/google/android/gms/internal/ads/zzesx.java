// Stand-in for the Google Mobile Ads SDK internal class zzesx (a signal source): holds what it was built with.
package com.google.android.gms.internal.ads;

public final class zzesx {
    public final zzbyq zza;
    public final zzfwc zzb;
    public final String zzc;

    public zzesx(zzbyq requestInfo, zzfwc executor, String adUnitId) {
        zza = requestInfo;
        zzb = executor;
        zzc = adUnitId;
    }
}

// Stand-in for the Google Mobile Ads SDK internal interface zzery (builder of a zzerz component).
package com.google.android.gms.internal.ads;

public interface zzery {
    zzery zza(zzern module);

    zzerz zzb();
}

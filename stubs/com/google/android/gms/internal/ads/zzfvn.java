// Stand-in for the Google Mobile Ads SDK internal interface zzfvn (a future callback).
package com.google.android.gms.internal.ads;

public interface zzfvn {
    void zzb(Object result);

    void zza(Throwable failure);
}

// Stand-in for the Google Mobile Ads SDK internal class zzdsn (an ad cache entry; zze stores it).
package com.google.android.gms.internal.ads;

public class zzdsn {
    public boolean zza;

    public void zze() {
        zza = true;
    }
}

// Stand-in for the Google Mobile Ads SDK internal class zzcvv (an ad event listener): counts zzf calls.
package com.google.android.gms.internal.ads;

public class zzcvv {
    public int zza;

    public void zzf() {
        zza++;
    }
}

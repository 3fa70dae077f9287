// Stand-in for the Google Mobile Ads SDK internal class zzeev (an ad renderer): keeps the ad it receives.
package com.google.android.gms.internal.ads;

public class zzeev {
    public zzbon zza;

    public static void zzc(zzeev renderer, zzbon ad) {
        renderer.zza = ad;
    }
}

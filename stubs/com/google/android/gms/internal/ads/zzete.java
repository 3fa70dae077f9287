// Stand-in for the Google Mobile Ads SDK internal class zzete (reads the ad unit of a zzetd module).
package com.google.android.gms.internal.ads;

public final class zzete {
    public static String zza(zzetd module) {
        return module.zza;
    }
}

// Stand-in for the Google Mobile Ads SDK internal class zzetd (the signals module): holds the ad unit asked for.
package com.google.android.gms.internal.ads;

public final class zzetd {
    public final String zza;

    public zzetd(String adUnitId) {
        this.zza = adUnitId;
    }
}

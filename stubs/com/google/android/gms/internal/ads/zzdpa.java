// Stand-in for the Google Mobile Ads SDK internal class zzdpa (listener of one ad-request stage).
package com.google.android.gms.internal.ads;

public final class zzdpa {
    public final zzfdx zza;

    public zzdpa(zzfdx stage) {
        this.zza = stage;
    }
}

// Stand-in for the Google Mobile Ads SDK internal class zzejg (provider of the ad request, taken from its source).
package com.google.android.gms.internal.ads;

public final class zzejg implements zzgwb {
    private final zzgwb zza;

    public zzejg(zzgwb source) {
        this.zza = source;
    }

    @Override
    public Object zzb() {
        return zza.zzb();
    }
}

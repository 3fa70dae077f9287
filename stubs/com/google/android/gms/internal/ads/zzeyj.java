// Stand-in for the Google Mobile Ads SDK internal class zzeyj (provider of the ad token, taken from its source).
package com.google.android.gms.internal.ads;

public final class zzeyj implements zzgwb {
    private final zzgwb zza;

    public zzeyj(zzgwb source) {
        this.zza = source;
    }

    @Override
    public Object zzb() {
        return zza.zzb();
    }
}

// Stand-in for the Google Mobile Ads SDK internal class zzffr (provider of the zzffq scheduler).
package com.google.android.gms.internal.ads;

public final class zzffr implements zzgwb {
    private final zzgwb zza;

    public zzffr(zzgwb executor) {
        this.zza = executor;
    }

    @Override
    public Object zzb() {
        return new zzffq(zza.zzb());
    }
}

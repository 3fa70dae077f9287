// Stand-in for the Google Mobile Ads SDK internal class zzfeg (provider of the set of signal collectors).
package com.google.android.gms.internal.ads;

public final class zzfeg implements zzgwb {
    private final zzgwb zza;

    public zzfeg(zzgwb collectors) {
        this.zza = collectors;
    }

    @Override
    public Object zzb() {
        return zza.zzb();
    }
}

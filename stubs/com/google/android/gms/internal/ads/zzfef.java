// Stand-in for the Google Mobile Ads SDK internal class zzfef (provider of the zzfed signals renderer).
package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class zzfef implements zzgwb {
    private final zzgwb zza;
    private final zzgwb zzb;
    private final zzgwb zzc;

    public zzfef(zzgwb clock, zzgwb executor, zzgwb collectors) {
        zza = clock;
        zzb = executor;
        zzc = collectors;
    }

    @Override
    public Object zzb() {
        return new zzfed(zza.zzb(), (ScheduledExecutorService) zzb.zzb(), (Set<?>) zzc.zzb());
    }
}

// Stand-in for the Google Mobile Ads SDK internal class zzfed (the signals renderer): holds what it was built with.
package com.google.android.gms.internal.ads;

import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class zzfed {
    public final Object zza;
    public final ScheduledExecutorService zzb;
    public final Set<?> zzc;

    public zzfed(Object clock, ScheduledExecutorService executor, Set<?> collectors) {
        zza = clock;
        zzb = executor;
        zzc = collectors;
    }
}

// Stand-in for the Google Mobile Ads SDK internal class zzeow (a signal source with its timeout and executor).
package com.google.android.gms.internal.ads;

import java.util.concurrent.ScheduledExecutorService;

public final class zzeow {
    public final zzesx zza;
    public final long zzb;
    public final ScheduledExecutorService zzc;

    public zzeow(zzesx source, long timeoutMillis, ScheduledExecutorService executor) {
        zza = source;
        zzb = timeoutMillis;
        zzc = executor;
    }
}

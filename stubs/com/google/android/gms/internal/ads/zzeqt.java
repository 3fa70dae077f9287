// Stand-in for the Google Mobile Ads SDK internal class zzeqt (the signals request): holds what it was built with.
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.Set;

public final class zzeqt {
    public final Context zza;
    public final zzfwc zzb;
    public final Set<zzeow> zzc;
    public final zzffq zzd;
    public final zzdqc zze;

    public zzeqt(Context context, zzfwc executor, Set<zzeow> sources, zzffq scheduler, zzdqc eventLogger) {
        zza = context;
        zzb = executor;
        zzc = sources;
        zzd = scheduler;
        zze = eventLogger;
    }
}

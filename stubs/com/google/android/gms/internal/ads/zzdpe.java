// Stand-in for the Google Mobile Ads SDK internal class zzdpe (the signals collector): holds what it was built with.
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class zzdpe {
    public final Object zza;
    public final Object zzb;
    public final Object zzc;
    public final Map<?, ?> zzd;

    public zzdpe(Object adUnit, Object source, Object clock, Map<?, ?> stageListeners) {
        zza = adUnit;
        zzb = source;
        zzc = clock;
        zzd = stageListeners;
    }
}

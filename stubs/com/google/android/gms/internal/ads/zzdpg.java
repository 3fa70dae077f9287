// Stand-in for the Google Mobile Ads SDK internal class zzdpg (provider of the zzdpe signals collector).
package com.google.android.gms.internal.ads;

import java.util.Map;

public final class zzdpg implements zzgwb {
    private final zzgwb zza;
    private final zzgwb zzb;
    private final zzgwb zzc;
    private final zzgwb zzd;

    public zzdpg(zzgwb adUnit, zzgwb source, zzgwb clock, zzgwb stageListeners) {
        zza = adUnit;
        zzb = source;
        zzc = clock;
        zzd = stageListeners;
    }

    @Override
    public Object zzb() {
        return new zzdpe(zza.zzb(), zzb.zzb(), zzc.zzb(), (Map<?, ?>) zzd.zzb());
    }
}

// Stand-in for the Google Mobile Ads SDK internal class zzexj (provider of the zzexi ad loader).
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzexj implements zzgwb {
    private final zzgwb[] zza;

    public zzexj(zzgwb context, zzgwb executor, zzgwb settings, zzgwb request, zzgwb token, zzgwb clock) {
        zza = new zzgwb[] {context, executor, settings, request, token, clock};
    }

    @Override
    public Object zzb() {
        return new zzexi((Context) zza[0].zzb(), zza[1].zzb(), zza[2].zzb(), zza[3].zzb(), zza[4].zzb(), zza[5].zzb());
    }
}

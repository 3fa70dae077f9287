// Stand-in for the Google Mobile Ads SDK internal class zzejo (provider of the zzejn ad controller).
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public final class zzejo implements zzgwb {
    private final zzgwb[] zza;

    public zzejo(zzgwb context, zzgwb adSize, zzgwb adUnitId, zzgwb loader, zzgwb request, zzgwb token, zzgwb settings, zzgwb executor, zzgwb eventLogger) {
        zza = new zzgwb[] {context, adSize, adUnitId, loader, request, token, settings, executor, eventLogger};
    }

    @Override
    public Object zzb() {
        return new zzejn((Context) zza[0].zzb(), (zzq) zza[1].zzb(), (String) zza[2].zzb(), (zzexi) zza[3].zzb(),
                zza[4].zzb(), zza[5].zzb(), zza[6].zzb(), zza[7].zzb(), zza[8].zzb());
    }
}

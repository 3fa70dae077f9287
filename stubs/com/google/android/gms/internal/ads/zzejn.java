// Stand-in for the Google Mobile Ads SDK internal class zzejn (the ad controller): holds what it was built with.
package com.google.android.gms.internal.ads;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;

public final class zzejn {
    public final Context zza;
    public final zzq zzb;
    public final String zzc;
    public final zzexi zzd;
    public final Object zze;
    public final Object zzf;
    public final Object zzg;
    public final Object zzh;
    public final Object zzi;

    public zzejn(Context context, zzq adSize, String adUnitId, zzexi loader, Object request, Object token, Object settings, Object executor, Object eventLogger) {
        zza = context;
        zzb = adSize;
        zzc = adUnitId;
        zzd = loader;
        zze = request;
        zzf = token;
        zzg = settings;
        zzh = executor;
        zzi = eventLogger;
    }
}

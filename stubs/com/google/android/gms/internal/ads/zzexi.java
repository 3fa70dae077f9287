// Stand-in for the Google Mobile Ads SDK internal class zzexi (the ad loader): holds what it was built with.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zzexi {
    public final Context zza;
    public final Object zzb;
    public final Object zzc;
    public final Object zzd;
    public final Object zze;
    public final Object zzf;

    public zzexi(Context context, Object executor, Object settings, Object request, Object token, Object clock) {
        zza = context;
        zzb = executor;
        zzc = settings;
        zzd = request;
        zze = token;
        zzf = clock;
    }
}

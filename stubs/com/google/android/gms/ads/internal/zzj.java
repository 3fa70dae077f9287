// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.internal.zzj (overlay parameters).
package com.google.android.gms.ads.internal;

public final class zzj {
    public final boolean zza;
    public final boolean zzb;
    public final boolean zzc;
    public final float zzd;
    public final int zze;
    public final boolean zzf;
    public final boolean zzg;
    public final boolean zzh;

    public zzj(boolean a, boolean b, boolean c, float d, int e, boolean f, boolean g, boolean h) {
        zza = a;
        zzb = b;
        zzc = c;
        zzd = d;
        zze = e;
        zzf = f;
        zzg = g;
        zzh = h;
    }
}

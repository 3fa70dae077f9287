// Stand-in for the Google Mobile Ads SDK internal class zzgvn (a provider that makes its value once).
package com.google.android.gms.internal.ads;

public final class zzgvn implements zzgwb {
    private zzgwb zza;
    private Object zzb;

    private zzgvn(zzgwb provider) {
        this.zza = provider;
    }

    public static zzgwb zzc(zzgwb provider) {
        return provider instanceof zzgvn ? provider : new zzgvn(provider);
    }

    @Override
    public synchronized Object zzb() {
        if (zza != null) {
            zzb = zza.zzb();
            zza = null;
        }
        return zzb;
    }
}

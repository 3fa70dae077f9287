// Stand-in for the Google Mobile Ads SDK internal class zzgvp (a provider of a given instance).
package com.google.android.gms.internal.ads;

public final class zzgvp implements zzgwb {
    private final Object zza;

    private zzgvp(Object instance) {
        this.zza = instance;
    }

    public static zzgwb zza(Object instance) {
        return new zzgvp(instance);
    }

    @Override
    public Object zzb() {
        return zza;
    }
}

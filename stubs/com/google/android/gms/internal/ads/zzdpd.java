// Stand-in for the Google Mobile Ads SDK internal class zzdpd (provider of the HTTP stage listener).
package com.google.android.gms.internal.ads;

public final class zzdpd implements zzgwb {
    private static final zzdpd INSTANCE = new zzdpd();

    public static zzdpd zza() {
        return INSTANCE;
    }

    @Override
    public Object zzb() {
        return new zzdpa(zzfdx.HTTP);
    }
}

// Stand-in for the Google Mobile Ads SDK internal class zzdoz (provider of the BUILD_URL stage listener).
package com.google.android.gms.internal.ads;

public final class zzdoz implements zzgwb {
    private static final zzdoz INSTANCE = new zzdoz();

    public static zzdoz zza() {
        return INSTANCE;
    }

    @Override
    public Object zzb() {
        return new zzdpa(zzfdx.BUILD_URL);
    }
}

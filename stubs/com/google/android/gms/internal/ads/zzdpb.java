// Stand-in for the Google Mobile Ads SDK internal class zzdpb (provider of the GMS_SIGNALS stage listener).
package com.google.android.gms.internal.ads;

public final class zzdpb implements zzgwb {
    private static final zzdpb INSTANCE = new zzdpb();

    public static zzdpb zza() {
        return INSTANCE;
    }

    @Override
    public Object zzb() {
        return new zzdpa(zzfdx.GMS_SIGNALS);
    }
}

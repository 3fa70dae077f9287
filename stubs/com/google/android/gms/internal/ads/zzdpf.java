// Stand-in for the Google Mobile Ads SDK internal class zzdpf (provider of the PRE_PROCESS stage listener).
package com.google.android.gms.internal.ads;

public final class zzdpf implements zzgwb {
    private static final zzdpf INSTANCE = new zzdpf();

    public static zzdpf zza() {
        return INSTANCE;
    }

    @Override
    public Object zzb() {
        return new zzdpa(zzfdx.PRE_PROCESS);
    }
}

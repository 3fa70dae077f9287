// Stand-in for the Google Mobile Ads SDK internal class zzetf (provider of the ad unit of a zzetd module).
package com.google.android.gms.internal.ads;

public final class zzetf implements zzgwb {
    private final zzetd zza;

    public zzetf(zzetd module) {
        this.zza = module;
    }

    @Override
    public Object zzb() {
        return zzete.zza(zza);
    }
}

// Stand-in for the measurement SDK's internal service client zzkb.
package com.google.android.gms.measurement.internal;

public class zzkb {
    public final zzgk zzs;
    // The bound service (null while disconnected) and the sends since binding.
    public zzeo zza;
    public int zzb;

    public zzkb(zzgk zzs) {
        this.zzs = zzs;
    }

    public static zzeo zzh(zzkb client) {
        return client.zza;
    }

    public void zzD(zzeo service, zzav event, zzp data) {
        service.zzk(event, data);
    }

    public static void zzp(zzkb client) {
        client.zzb++;
    }
}

// Stand-in for the measurement SDK's internal service binder zzha.
package com.google.android.gms.measurement.internal;

public class zzha {
    public final zzlh zza;

    public zzha(zzlh zza) {
        this.zza = zza;
    }

    public static zzlh zzc(zzha service) {
        return service.zza;
    }
}

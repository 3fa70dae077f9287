// Stand-in for the measurement SDK's internal central object zzgk (state, logger, helpers).
package com.google.android.gms.measurement.internal;

public class zzgk {
    // Default data collection flag, and an override of the actual status (null: none).
    public boolean zza = true;
    public Boolean zzb;
    public final zzet zzc = new zzet();
    public final zzlp zzd = new zzlp();

    // Actual data collection status.
    public boolean zzJ() {
        return zzb != null ? zzb : zza;
    }

    public boolean zzI() {
        return zza;
    }

    public void zzF(boolean enabled) {
        zza = enabled;
    }

    public zzet zzaz() {
        return zzc;
    }

    public zzlp zzt() {
        return zzd;
    }
}

// Stand-in for the Google Mobile Ads SDK internal class zzbik (video options of an ad).
package com.google.android.gms.internal.ads;

public class zzbik {
    private final Boolean zzb;
    private final boolean zzc;
    private final float zzf;

    public zzbik(Boolean enabled, boolean flag, float volume) {
        zzb = enabled;
        zzc = flag;
        zzf = volume;
    }

    // The option when set, else the given default.
    public boolean zze(boolean defaultValue) {
        return zzb != null ? zzb : defaultValue;
    }

    public boolean zzd() {
        return zzc;
    }

    public float zza() {
        return zzf;
    }
}

// Stand-in for Play Billing's internal builder zzfh of zzfj.
package com.google.android.gms.internal.play_billing;

public class zzfh extends zzbx<zzfj> {
    public zzfh(zzfj message) {
        super(message);
    }

    public void zzj(int code) {
        zza.zzd = code;
    }

    public void zzi(String message) {
        zza.zze = message;
    }

    public void zzk(int reason) {
        zza.zzf = reason;
    }
}

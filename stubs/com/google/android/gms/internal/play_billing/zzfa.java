// Stand-in for Play Billing's internal builder zzfa of zzfb.
package com.google.android.gms.internal.play_billing;

public class zzfa extends zzbx<zzfb> {
    public zzfa(zzfb message) {
        super(message);
    }

    public void zzi(zzfh detail) {
        zza.zzd = detail.zzc();
    }

    public void zzk(int type) {
        zza.zze = type;
    }
}

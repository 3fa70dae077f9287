// Stand-in for Play Billing's internal builder zzfe of zzff.
package com.google.android.gms.internal.play_billing;

public class zzfe extends zzbx<zzff> {
    public zzfe(zzff message) {
        super(message);
    }

    public void zzj(int type) {
        zza.zzd = type;
    }
}

// Stand-in for Play Billing's internal log event message zzfb: a detail and a type.
package com.google.android.gms.internal.play_billing;

public class zzfb extends zzcb {
    public zzfj zzd;
    public int zze;

    public static zzfa zzv() {
        return new zzfa(new zzfb());
    }
}

// Stand-in for Play Billing's internal status message zzff: a type.
package com.google.android.gms.internal.play_billing;

public class zzff extends zzcb {
    public int zzd;

    public static zzfe zzv() {
        return new zzfe(new zzff());
    }
}

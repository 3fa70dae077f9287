// Stand-in for Play Billing's internal result detail message zzfj: code, message, reason.
package com.google.android.gms.internal.play_billing;

public class zzfj extends zzcb {
    public int zzd;
    public String zze;
    public int zzf;

    public static zzfh zzv() {
        return new zzfh(new zzfj());
    }
}

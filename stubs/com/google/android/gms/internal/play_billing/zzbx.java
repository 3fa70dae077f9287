// Stand-in for Play Billing's internal generated lite message builder zzbx.
package com.google.android.gms.internal.play_billing;

public class zzbx<M extends zzcb> {
    public final M zza;

    public zzbx(M message) {
        this.zza = message;
    }

    public M zze() {
        return zza;
    }

    // Lite messages here have no required fields, so building is returning the message.
    public M zzc() {
        return zze();
    }
}

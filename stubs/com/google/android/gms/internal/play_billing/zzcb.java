// Stand-in for Play Billing's internal generated lite message zzcb.
package com.google.android.gms.internal.play_billing;

public class zzcb implements zzdf {
    // Unknown fields; the shared empty set until the message gets its own.
    public zzeh zzc = zzeh.zzc();

    // A new message of the same type.
    public zzcb zzi() {
        try {
            return getClass().getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public zzbx<?> zzk() {
        return new zzbx<>(zzi());
    }
}

// Stand-in for the measurement SDK's internal generated lite message zzkc.
package com.google.android.gms.internal.measurement;

public class zzkc implements zzlj {
    // Unknown fields; the shared empty set until the message gets its own.
    public zzmm zzc = zzmm.zzc();

    @Override
    public zzli zzbI() {
        try {
            zzkc message = getClass().getDeclaredConstructor().newInstance();
            return () -> message;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}

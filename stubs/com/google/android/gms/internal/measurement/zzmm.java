// Stand-in for the measurement SDK's internal unknown-field set zzmm.
package com.google.android.gms.internal.measurement;

public final class zzmm {
    private static final zzmm EMPTY = new zzmm();

    // The shared empty set.
    public static zzmm zzc() {
        return EMPTY;
    }

    // A new set of the message's own.
    public static zzmm zze() {
        return new zzmm();
    }
}

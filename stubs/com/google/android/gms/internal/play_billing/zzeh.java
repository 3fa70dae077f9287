// Stand-in for Play Billing's internal unknown-field set zzeh.
package com.google.android.gms.internal.play_billing;

public final class zzeh {
    private static final zzeh EMPTY = new zzeh();

    // The shared empty set.
    public static zzeh zzc() {
        return EMPTY;
    }

    // A new set of the message's own.
    public static zzeh zzf() {
        return new zzeh();
    }
}

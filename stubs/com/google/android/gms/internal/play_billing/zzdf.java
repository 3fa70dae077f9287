// Stand-in for Play Billing's internal protobuf-lite message interface zzdf.
package com.google.android.gms.internal.play_billing;

public interface zzdf {
    // A builder for a new message of this type.
    zzbx<?> zzk();
}

// Stand-in for Play Billing's internal protobuf input stream base zzbe.
package com.google.android.gms.internal.play_billing;

public abstract class zzbe {
    public zzbe(zzbb marker) {
    }
}

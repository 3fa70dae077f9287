// Stand-in for the measurement SDK's internal protobuf-lite message interface zzlj.
package com.google.android.gms.internal.measurement;

public interface zzlj {
    // A builder for a new message of this type.
    zzli zzbI();
}

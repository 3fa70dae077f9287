// Stand-in for the measurement SDK's internal protobuf-lite message builder zzli.
package com.google.android.gms.internal.measurement;

public interface zzli {
    // The message built so far.
    zzlj zzaG();
}

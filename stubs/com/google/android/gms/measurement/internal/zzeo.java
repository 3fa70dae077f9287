// Stand-in for the measurement SDK's internal measurement service interface zzeo.
package com.google.android.gms.measurement.internal;

public interface zzeo {
    void zzk(zzav event, zzp data);
}

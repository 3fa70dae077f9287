// Stand-in for the measurement SDK's AppMeasurementDynamiteService: only its central object.
package com.google.android.gms.measurement.internal;

public class AppMeasurementDynamiteService {
    public zzgk zza;
}

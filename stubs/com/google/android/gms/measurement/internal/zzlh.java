// Stand-in for the measurement SDK's internal processor zzlh.
package com.google.android.gms.measurement.internal;

public class zzlh {
    // Whether it was started on the worker, and the app data handed to it.
    public boolean zza;
    public zzp zzb;

    public void zzA() {
        zza = true;
    }

    public void zzK(zzp data) {
        zzb = data;
    }
}

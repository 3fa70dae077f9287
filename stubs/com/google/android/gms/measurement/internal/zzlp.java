// Stand-in for the measurement SDK's internal helper zzlp, which answers callbacks.
package com.google.android.gms.measurement.internal;

import com.google.android.gms.internal.measurement.zzcf;

public class zzlp {
    public void zzv(zzcf callback, String first, String second) {
        callback.zze(first, second);
    }
}

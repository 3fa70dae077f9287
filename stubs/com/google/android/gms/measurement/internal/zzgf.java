// Stand-in for the measurement SDK's internal worker scheduler zzgf.
package com.google.android.gms.measurement.internal;

import java.util.concurrent.atomic.AtomicLong;

public class zzgf {
    private static final AtomicLong INDEX = new AtomicLong(Long.MIN_VALUE);
    public final zzgk zzs;

    public zzgf(zzgk zzs) {
        this.zzs = zzs;
    }

    // The sequence shared by all queued tasks.
    public static AtomicLong zzk() {
        return INDEX;
    }
}

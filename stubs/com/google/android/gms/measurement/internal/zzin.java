// Stand-in for the measurement SDK's internal event logger zzin.
package com.google.android.gms.measurement.internal;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public class zzin {
    public final zzgk zzs;
    // Events logged, each as its zzJ arguments.
    public final List<Object[]> zza = new ArrayList<>();
    // Times the collection state was applied, and the consent flag.
    public int zzb;
    public boolean zzc;

    public zzin(zzgk zzs) {
        this.zzs = zzs;
    }

    public void zzJ(String origin, String name, long timestamp, Bundle params, boolean realtime, boolean internal,
                    boolean user, String previousName) {
        zza.add(new Object[]{origin, name, timestamp, params, realtime, internal, user, previousName});
    }

    public void zzI(boolean consent) {
        zzc = consent;
    }

    public static void zzy(zzin logger) {
        logger.zzb++;
    }
}

// Stand-in for the measurement SDK's internal logger zzet; every level writes to one list.
package com.google.android.gms.measurement.internal;

import java.util.ArrayList;
import java.util.List;

public class zzet {
    public final List<String> zza = new ArrayList<>();

    public zzet zzd() {
        return this;
    }

    public zzet zzh() {
        return this;
    }

    public zzet zzj() {
        return this;
    }

    public zzet zzl() {
        return this;
    }

    public void zza(String message) {
        zza.add(message);
    }

    public void zzb(String message, Object value) {
        zza.add(message + ": " + value);
    }

    public void zzc(String message, Object first, Object second) {
        zza.add(message + ": " + first + ", " + second);
    }
}

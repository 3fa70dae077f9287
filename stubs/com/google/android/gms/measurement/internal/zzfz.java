// Stand-in for the measurement SDK's internal config store zzfz.
package com.google.android.gms.measurement.internal;

import java.util.HashMap;
import java.util.Map;

public class zzfz {
    public final Map<String, Object> zza = new HashMap<>();

    public static Object zzd(zzfz store, String appId) {
        return store.zza.get(appId);
    }
}

// Stand-in for the Google Mobile Ads SDK internal class zzgvs (a provider of a map of provided values).
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class zzgvs implements zzgwb {
    private final Map<Object, zzgwb> zza;

    zzgvs(Map<Object, zzgwb> providers) {
        this.zza = providers;
    }

    public static zzgvr zzc(int size) {
        return new zzgvr(size);
    }

    @Override
    public Object zzb() {
        Map<Object, Object> map = new LinkedHashMap<>();
        for (Map.Entry<Object, zzgwb> entry : zza.entrySet()) {
            map.put(entry.getKey(), entry.getValue().zzb());
        }
        return map;
    }
}

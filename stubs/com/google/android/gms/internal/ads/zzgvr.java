// Stand-in for the Google Mobile Ads SDK internal class zzgvr (builder of a zzgvs map provider).
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public final class zzgvr {
    private final Map<Object, zzgwb> zza;

    zzgvr(int size) {
        this.zza = new LinkedHashMap<>(size);
    }

    public zzgvr zzb(Object key, zzgwb provider) {
        zza.put(key, provider);
        return this;
    }

    public zzgwb zzc() {
        return new zzgvs(zza);
    }
}

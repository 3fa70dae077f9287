// Stand-in for the Google Mobile Ads SDK internal class zzgvy (builder of a zzgvz set provider).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.List;

public final class zzgvy {
    private final List<zzgwb> zza;

    zzgvy(int size) {
        this.zza = new ArrayList<>(size);
    }

    public zzgvy zza(zzgwb provider) {
        zza.add(provider);
        return this;
    }

    public zzgwb zzc() {
        return new zzgvz(zza);
    }
}

// Stand-in for the Google Mobile Ads SDK internal class zzgvz (a provider of a set of provided values).
package com.google.android.gms.internal.ads;

import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

public final class zzgvz implements zzgwb {
    private final List<zzgwb> zza;

    zzgvz(List<zzgwb> providers) {
        this.zza = providers;
    }

    public static zzgvy zza(int individualSize, int collectionSize) {
        return new zzgvy(individualSize);
    }

    @Override
    public Object zzb() {
        Set<Object> set = new LinkedHashSet<>();
        for (zzgwb provider : zza) {
            set.add(provider.zzb());
        }
        return set;
    }
}

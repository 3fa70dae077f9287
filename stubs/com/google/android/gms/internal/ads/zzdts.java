// Stand-in for the Google Mobile Ads SDK internal class zzdts (the keys of a zzdtt saved to its cache).
package com.google.android.gms.internal.ads;

import java.util.HashSet;
import java.util.Set;

public final class zzdts {
    public final Set<String> zza = new HashSet<>();

    public void zzk(String key) {
        zza.add(key);
    }
}

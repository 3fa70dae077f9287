// Stand-in for the Google Mobile Ads SDK internal class zzfcy (provider of the clock).
package com.google.android.gms.internal.ads;

import com.google.android.gms.common.util.DefaultClock;

public final class zzfcy implements zzgwb {
    private static final zzfcy INSTANCE = new zzfcy();

    public static zzfcy zza() {
        return INSTANCE;
    }

    @Override
    public Object zzb() {
        return DefaultClock.getInstance();
    }
}

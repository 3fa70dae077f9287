// Stand-in for the Google Mobile Ads SDK internal class zzfac (provider of the clock).
package com.google.android.gms.internal.ads;

import com.google.android.gms.common.util.DefaultClock;

public final class zzfac implements zzgwb {
    private static final zzfac INSTANCE = new zzfac();

    public static zzfac zza() {
        return INSTANCE;
    }

    @Override
    public Object zzb() {
        return DefaultClock.getInstance();
    }
}

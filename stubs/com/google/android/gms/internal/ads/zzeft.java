// Stand-in for the Google Mobile Ads SDK internal class zzeft (a stateless module, shared).
package com.google.android.gms.internal.ads;

public final class zzeft {
    private static final zzeft INSTANCE = new zzeft();

    public static zzeft zza() {
        return INSTANCE;
    }
}

// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.internal.zzt (the service registry).
package com.google.android.gms.ads.internal;

import com.google.android.gms.ads.internal.overlay.zzm;

public final class zzt {
    private static final zzm zza = new zzm();

    public static zzm zzi() {
        return zza;
    }
}

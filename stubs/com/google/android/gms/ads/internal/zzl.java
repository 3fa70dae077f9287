// Stand-in for the Google Mobile Ads SDK interface com.google.android.gms.ads.internal.zzl (an overlay listener).
package com.google.android.gms.ads.internal;

public interface zzl {
    void zzbj();

    void zzbk();
}

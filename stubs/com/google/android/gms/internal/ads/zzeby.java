// Stand-in for the Google Mobile Ads SDK internal class zzeby (holder of a load callback).
package com.google.android.gms.internal.ads;

public final class zzeby {
    public final Object zzc;

    public zzeby(Object callback) {
        this.zzc = callback;
    }
}

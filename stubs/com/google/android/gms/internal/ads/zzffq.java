// Stand-in for the Google Mobile Ads SDK internal class zzffq (the signals scheduler): holds its executor.
package com.google.android.gms.internal.ads;

public final class zzffq {
    public final Object zza;

    public zzffq(Object executor) {
        this.zza = executor;
    }
}

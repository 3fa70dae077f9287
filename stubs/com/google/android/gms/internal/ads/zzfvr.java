// Stand-in for the Google Mobile Ads SDK internal class zzfvr (future helpers).
package com.google.android.gms.internal.ads;

public final class zzfvr {
    public static Object zzp(zzfwb future) {
        return future.join();
    }
}

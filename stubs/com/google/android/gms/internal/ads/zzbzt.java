// Stand-in for the Google Mobile Ads SDK internal class zzbzt (the SDK logger).
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class zzbzt {
    public static void zze(String message) {
        Log.e("Ads", message);
    }

    public static void zzg(String message) {
        Log.w("Ads", message);
    }
}

// Stand-in for the Google Mobile Ads SDK internal interface zzcxy (an ad event listener).
package com.google.android.gms.internal.ads;

public interface zzcxy {
    void zza();
}

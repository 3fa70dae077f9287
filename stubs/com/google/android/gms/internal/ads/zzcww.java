// Stand-in for the Google Mobile Ads SDK internal interface zzcww (an impression listener).
package com.google.android.gms.internal.ads;

public interface zzcww {
    void zzn();
}

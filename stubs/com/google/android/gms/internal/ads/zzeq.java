// Stand-in for the Google Mobile Ads SDK internal interface zzeq (a marker for ad listeners).
package com.google.android.gms.internal.ads;

public interface zzeq {
}

// Stand-in for the Google Mobile Ads SDK internal interface zzcor (the ad component built by a zzcoq builder).
package com.google.android.gms.internal.ads;

public interface zzcor {
}

// Stand-in for the Google Mobile Ads SDK internal interface zzerz (the component built by a zzery builder).
package com.google.android.gms.internal.ads;

public interface zzerz {
}

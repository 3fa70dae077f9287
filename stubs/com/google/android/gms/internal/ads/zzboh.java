// Stand-in for the Google Mobile Ads SDK internal class zzboh (a loaded interstitial ad).
package com.google.android.gms.internal.ads;

public class zzboh {
}

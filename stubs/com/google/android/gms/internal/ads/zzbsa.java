// Stand-in for the Google Mobile Ads SDK internal class zzbsa (a mediation adapter).
package com.google.android.gms.internal.ads;

public class zzbsa {
}

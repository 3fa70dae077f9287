// Stand-in for the Google Mobile Ads SDK internal class zzden (the listener of an ad overlay).
package com.google.android.gms.internal.ads;

public class zzden {
}

// Stand-in for the Google Mobile Ads SDK internal class zzbyq (the ad request info).
package com.google.android.gms.internal.ads;

public final class zzbyq {
}

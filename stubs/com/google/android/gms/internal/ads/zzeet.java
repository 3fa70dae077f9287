// Stand-in for the Google Mobile Ads SDK internal class zzeet (an ad-load configuration; not read).
package com.google.android.gms.internal.ads;

public final class zzeet {
}

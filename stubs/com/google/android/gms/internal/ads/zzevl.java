// Stand-in for the Google Mobile Ads SDK internal class zzevl (a delegate source).
package com.google.android.gms.internal.ads;

public class zzevl {
}

// Stand-in for the Google Mobile Ads SDK internal class zzdqc (the event logger).
package com.google.android.gms.internal.ads;

public class zzdqc {
}

// Stand-in for the Google Mobile Ads SDK internal class zzejt (a delegate base).
package com.google.android.gms.internal.ads;

public class zzejt {
}

// Stand-in for the Google Mobile Ads SDK internal class zzbon (a loaded ad).
package com.google.android.gms.internal.ads;

public class zzbon {
}

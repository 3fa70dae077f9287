// Stand-in for the Google Mobile Ads SDK internal class zzebc (the offline ping store).
package com.google.android.gms.internal.ads;

public class zzebc {
}

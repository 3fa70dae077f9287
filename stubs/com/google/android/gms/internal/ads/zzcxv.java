// Stand-in for the Google Mobile Ads SDK internal class zzcxv (a listener source; not read).
package com.google.android.gms.internal.ads;

public class zzcxv {
}

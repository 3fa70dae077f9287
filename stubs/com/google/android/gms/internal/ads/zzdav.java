// Stand-in for the Google Mobile Ads SDK internal class zzdav (a module of the zzcor ad component).
package com.google.android.gms.internal.ads;

public class zzdav {
}

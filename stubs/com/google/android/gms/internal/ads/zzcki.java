// Stand-in for the Google Mobile Ads SDK internal class zzcki (a client module of the ad controller; not read).
package com.google.android.gms.internal.ads;

public final class zzcki {
}

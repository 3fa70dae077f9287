// Stand-in for the Google Mobile Ads SDK internal class zzcii (a client module of the signals component; not read).
package com.google.android.gms.internal.ads;

public final class zzcii {
}

// Stand-in for the Google Mobile Ads SDK internal class zzciu (a parent handle of an ads component builder; not read).
package com.google.android.gms.internal.ads;

public final class zzciu {
}

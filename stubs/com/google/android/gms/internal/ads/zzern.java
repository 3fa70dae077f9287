// Stand-in for the Google Mobile Ads SDK internal class zzern (the module of the zzerz component).
package com.google.android.gms.internal.ads;

public final class zzern {
}

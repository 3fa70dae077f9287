// Stand-in for the Google Mobile Ads SDK internal class zzbzz (the SDK version info parcel).
package com.google.android.gms.internal.ads;

public class zzbzz {
}

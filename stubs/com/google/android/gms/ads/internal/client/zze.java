// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.internal.client.zze (an ad error parcel).
package com.google.android.gms.ads.internal.client;

public class zze {
}

// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.internal.client.zzq (an ad size parcel).
package com.google.android.gms.ads.internal.client;

public class zzq {
}

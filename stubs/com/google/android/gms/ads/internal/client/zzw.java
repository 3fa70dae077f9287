// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.internal.client.zzw (targeting options; zza is the orientation).
package com.google.android.gms.ads.internal.client;

public class zzw {
    public int zza;
}

// Stand-in for the Google Mobile Ads SDK internal interface zzexl (a component that gives the ad controller).
package com.google.android.gms.internal.ads;

public interface zzexl {
    zzejn zza();
}

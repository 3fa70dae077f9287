// Stand-in for the Google Mobile Ads SDK internal class zzezk (ad response targeting).
package com.google.android.gms.internal.ads;

public class zzezk {
    public String zza;
    public String zzb;
}

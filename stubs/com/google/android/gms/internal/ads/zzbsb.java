// Stand-in for the Google Mobile Ads SDK internal class zzbsb (mediation info of an ad response).
package com.google.android.gms.internal.ads;

public class zzbsb {
    public boolean zza;
    public String zzb;
}

// Stand-in for the Google Mobile Ads SDK internal class zzezf (ad response parameters).
package com.google.android.gms.internal.ads;

public class zzezf {
    public boolean zzP;
    public int zzR;
    public zzezk zzt;
    public String zzC;
    public zzbsb zzae;
}

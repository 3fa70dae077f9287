// Stand-in for the Google Mobile Ads SDK internal class zzfaa (ad request info).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zzw;

public class zzfaa {
    public zzw zzj;
    public String zzf;
}

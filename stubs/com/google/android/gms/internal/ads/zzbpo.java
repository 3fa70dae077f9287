// Stand-in for the Google Mobile Ads SDK internal class zzbpo (listener of an ad load).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;

public abstract class zzbpo {
    public abstract void zzf(zze error);

    public abstract void zzg(zzbon ad);

    public abstract void zze(String message);
}

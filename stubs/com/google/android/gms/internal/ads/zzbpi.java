// Stand-in for the Google Mobile Ads SDK internal class zzbpi (listener of an interstitial ad load).
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.dynamic.IObjectWrapper;

public abstract class zzbpi {
    public abstract void zzf(zze error);

    public abstract void zze(String message);

    public abstract void zzh(zzboh ad);

    public abstract void zzg(IObjectWrapper view);
}

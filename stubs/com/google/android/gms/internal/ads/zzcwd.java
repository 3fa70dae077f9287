// Stand-in for the Google Mobile Ads SDK internal interface zzcwd (a listener of the ad's context).
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzcwd {
    void zzbn(Context context);

    void zzbp(Context context);

    void zzbq(Context context);
}

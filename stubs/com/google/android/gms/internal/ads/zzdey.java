// Stand-in for the Google Mobile Ads SDK internal interface zzdey (shows a loaded ad).
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface zzdey {
    void zza(boolean immersive, Context context, zzcvv listener);
}

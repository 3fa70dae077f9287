// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.formats.zzg (a native ad view).
package com.google.android.gms.ads.formats;

import android.content.Context;
import android.view.View;

public class zzg extends View {
    public zzg(Context context) {
        super(context);
    }
}

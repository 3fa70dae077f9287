// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.formats.zze (registry of native ad views).
package com.google.android.gms.ads.formats;

import android.view.View;

import java.util.WeakHashMap;

public final class zze {
    public static final WeakHashMap<View, zze> zza = new WeakHashMap<>();
}

// Stand-in for the Google Mobile Ads SDK internal class zzedg (an ad renderer): keeps what it receives.
package com.google.android.gms.internal.ads;

import android.view.View;

public class zzedg {
    public zzboh zza;
    public View zzb;

    public static void zzd(zzedg renderer, zzboh ad) {
        renderer.zza = ad;
    }

    public static void zze(zzedg renderer, View view) {
        renderer.zzb = view;
    }
}

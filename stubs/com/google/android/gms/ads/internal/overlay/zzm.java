// Stand-in for the Google Mobile Ads SDK class com.google.android.gms.ads.internal.overlay.zzm (the ad overlay launcher):
// keeps the parcel of the overlay it shows.
package com.google.android.gms.ads.internal.overlay;

import android.content.Context;

public final class zzm {
    public static AdOverlayInfoParcel zzb;

    public static void zza(Context context, AdOverlayInfoParcel parcel, boolean newTask) {
        zzb = parcel;
    }
}

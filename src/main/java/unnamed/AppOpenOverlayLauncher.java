/*
 * Opens the full-screen overlay for an app-open ad when zza is called. It takes the ad out of
 * adFuture, switches the controller with zzan(true), and builds a zzj overlay config from the
 * optional video options and the request parameters. It then settles the screen orientation,
 * falling back to the targeting orientation in requestInfo when the request leaves it unspecified.
 * Everything is packed into an AdOverlayInfoParcel and handed to zzm.zza with the caller's
 * Context.
 */
package unnamed;

import android.content.Context;
import android.content.pm.ActivityInfo;

import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.zzbik;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzbzz;
import com.google.android.gms.internal.ads.zzcfb;
import com.google.android.gms.internal.ads.zzcoo;
import com.google.android.gms.internal.ads.zzcvv;
import com.google.android.gms.internal.ads.zzden;
import com.google.android.gms.internal.ads.zzdey;
import com.google.android.gms.internal.ads.zzezf;
import com.google.android.gms.internal.ads.zzezk;
import com.google.android.gms.internal.ads.zzfaa;
import com.google.android.gms.internal.ads.zzfvr;
import com.google.android.gms.internal.ads.zzfwb;

public final class AppOpenOverlayLauncher implements zzdey {
    /**
     * All fields are final and are set only by the constructor, so each zza call reads the same
     * configuration.
     */
    public final zzfwb adFuture;
    public final zzezf adRequestParams;
    public final zzfaa requestInfo;
    public final boolean hasVideoConfig;
    public final zzbik videoOptions;
    public final zzcfb adController;
    public final zzbzz overlayDelegate;

    public AppOpenOverlayLauncher(zzbzz overlayDelegate, zzfwb adFuture, zzezf adRequestParams, zzcfb adController, zzfaa requestInfo, boolean hasVideoConfig, zzbik videoOptions) {
        this.overlayDelegate = overlayDelegate;
        this.adFuture = adFuture;
        this.adRequestParams = adRequestParams;
        this.adController = adController;
        this.requestInfo = requestInfo;
        this.hasVideoConfig = hasVideoConfig;
        this.videoOptions = videoOptions;
    }

    @Override
    public final void zza(boolean enabled, Context context, zzcvv adEventListener) {
        // The value obtained from adFuture through zzfvr.zzp is cast to zzcoo, so a value of any
        // other type fails here with a ClassCastException before anything else runs.
        zzcoo ad = (zzcoo) zzfvr.zzp(this.adFuture);
        this.adController.zzan(true);
        // Without a video config this stays true; otherwise videoOptions.zze(true) decides it.
        boolean videoOptionEnabled = true;
        if (this.hasVideoConfig) {
            videoOptionEnabled = this.videoOptions.zze(true);
        }
        // Without a video config the flag is false and the volume is 0.0f, so videoOptions is read
        // only when hasVideoConfig is set.
        boolean videoOptionFlag = this.hasVideoConfig ? this.videoOptions.zzd() : false;
        float videoVolume = this.hasVideoConfig ? this.videoOptions.zza() : 0.0f;
        zzezf params = this.adRequestParams;
        boolean requestFlag = params.zzP;
        // The caller's enabled flag and params.zzP go into the config by position, next to the
        // fixed true, -1 and false arguments.
        zzj overlayConfig = new zzj(videoOptionEnabled, true, videoOptionFlag, videoVolume, -1, enabled, requestFlag, false);
        // The listener is optional: when it is null, this notification is skipped, and null is
        // passed on into the parcel.
        if (adEventListener != null) {
            adEventListener.zzf();
        }
        zzt.zzi();
        zzden adListener = ad.zzg();
        zzcfb controller = this.adController;
        int orientation = params.zzR;
        // no explicit orientation: derive it from the targeting options
        if (orientation == ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED) {
            zzw targeting = this.requestInfo.zzj;
            if (targeting == null) {
                zzbzt.zze("Error setting app open orientation; no targeting orientation available.");
                // Reassigning zzR here leaves orientation unspecified, so the overlay is opened
                // anyway after the error is logged.
                orientation = params.zzR;
            } else {
                int targetingOrientation = targeting.zza;
                if (targetingOrientation == 1) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT;
                } else if (targetingOrientation == 2) {
                    orientation = ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE;
                } else {
                    // Any targeting value other than 1 or 2 is handled like a missing targeting
                    // object.
                    zzbzt.zze("Error setting app open orientation; no targeting orientation available.");
                    orientation = params.zzR;
                }
            }
        }
        zzezk requestTargeting = params.zzt;
        // The final true is passed unchanged to zzm.zza; the overlay gets the resolved
        // orientation, not the raw zzR.
        zzm.zza(context, new AdOverlayInfoParcel(null, adListener, null, controller, orientation, this.overlayDelegate, params.zzC, overlayConfig, requestTargeting.zzb, requestTargeting.zza, this.requestInfo.zzf, adEventListener), true);
    }
}

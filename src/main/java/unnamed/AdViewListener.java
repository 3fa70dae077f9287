/*
 * Relays zzbpi callbacks to the zzedr object held in adHolder.zzc. The two failure paths pass the
 * error along. The two success paths first hand their result to a static zzedg method together
 * with renderer, then call zzo.
 */
package unnamed;

import android.view.View;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.dynamic.IObjectWrapper;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.zzboh;
import com.google.android.gms.internal.ads.zzbpi;
import com.google.android.gms.internal.ads.zzeby;
import com.google.android.gms.internal.ads.zzede;
import com.google.android.gms.internal.ads.zzedg;
import com.google.android.gms.internal.ads.zzedr;

public final class AdViewListener extends zzbpi {
    public final zzedg renderer;
    public final zzeby adHolder;

    public AdViewListener(zzedg renderer, zzeby adHolder, zzede config) {
        super();
        this.renderer = renderer;
        this.adHolder = adHolder;
    }

    @Override
    public final void zzf(zze adRequestError) {
        // adHolder.zzc is read and cast on every call, so a value of another type throws
        // ClassCastException here.
        zzedr adLoadCallback = (zzedr) this.adHolder.zzc;
        adLoadCallback.zzh(adRequestError);
    }

    @Override
    public final void zze(String errorMessage) {
        zzedr adLoadCallback = (zzedr) this.adHolder.zzc;
        // The plain-string failure reaches zzi with a fixed first argument of 0.
        adLoadCallback.zzi(0, errorMessage);
    }

    @Override
    public final void zzh(zzboh interstitialAd) {
        // The hand-off to zzedg comes before zzo, so zzo runs only after renderer has the result.
        zzedg.zzd(this.renderer, interstitialAd);
        zzedr adLoadCallback = (zzedr) this.adHolder.zzc;
        adLoadCallback.zzo();
    }

    @Override
    public final void zzg(IObjectWrapper view) {
        // The wrapped object is cast to View without a type check before it goes to zzedg.zze.
        zzedg.zze(this.renderer, (View)ObjectWrapper.unwrap(view));
        zzedr adLoadCallback = (zzedr) this.adHolder.zzc;
        adLoadCallback.zzo();
    }
}

/*
 * Builds a graph of zzgwb providers that together yield a zzejn for one ad unit. The context, the
 * zzq ad size and the ad unit id are each wrapped with zzgvp.zza, and the shared sources are
 * fetched through static accessors on AppComponent. The request and token providers feed the
 * loader provider, and all three feed the controller provider, so the constructor's steps follow
 * those dependencies. zza asks adControllerProvider.zzb for the result and casts it.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzcki;
import com.google.android.gms.internal.ads.zzejg;
import com.google.android.gms.internal.ads.zzejn;
import com.google.android.gms.internal.ads.zzejo;
import com.google.android.gms.internal.ads.zzexj;
import com.google.android.gms.internal.ads.zzexl;
import com.google.android.gms.internal.ads.zzeyj;
import com.google.android.gms.internal.ads.zzfac;
import com.google.android.gms.internal.ads.zzgvn;
import com.google.android.gms.internal.ads.zzgvp;
import com.google.android.gms.internal.ads.zzgwb;

public final class AdControllerComponent implements zzexl {
    public final AdControllerComponent self = this;
    public final AppComponent appComponent;
    public final zzgwb context;
    public final zzgwb adSize;
    public final zzgwb adUnitId;
    public final zzgwb adRequestProvider;
    public final zzgwb adTokenProvider;
    public final zzgwb adLoaderProvider;
    public final zzgwb adControllerProvider;

    public AdControllerComponent(final AppComponent appComponent, final Context context, final String adUnitId, final zzq adSizeParcel, final zzcki clientModule) {
        this.appComponent = appComponent;
        final zzgwb contextRef = zzgvp.zza(context);
        this.context = contextRef;
        final zzgwb adSizeRef = zzgvp.zza(adSizeParcel);
        adSize = adSizeRef;
        final zzgwb adUnitIdRef = zzgvp.zza(adUnitId);
        this.adUnitId = adUnitIdRef;
        final zzgwb adRequestSource = AppComponent.adRequestSourceProvider(appComponent);
        // The adRequest and adToken references built here go into the loader and also directly
        // into the controller, so both consumers get the same wrapped provider objects.
        final zzgwb adRequest = zzgvn.zzc(new zzejg(adRequestSource));
        adRequestProvider = adRequest;
        final zzgwb adTokenSource = AppComponent.adTokenSourceProvider(appComponent);
        final zzgwb adToken = zzgvn.zzc(new zzeyj(adTokenSource));
        adTokenProvider = adToken;
        // zzfac.zza() is the one loader input that comes neither from this component nor from
        // AppComponent.
        final zzgwb adLoader = zzgvn.zzc(new zzexj(contextRef, AppComponent.loaderExecutorProvider(appComponent), AppComponent.loaderSettingsProvider(appComponent), adRequest, adToken, zzfac.zza()));
        adLoaderProvider = adLoader;
        // This step has to come last because it consumes the adLoader, adRequest and adToken
        // locals created above.
        adControllerProvider = zzgvn.zzc(new zzejo(contextRef, adSizeRef, adUnitIdRef, adLoader, adRequest, adToken, AppComponent.controllerSettingsProvider(appComponent), AppComponent.controllerExecutorProvider(appComponent), AppComponent.eventLoggerProvider(appComponent)));
    }

    @Override
    public final zzejn zza() {
        // The cast is not checked at compile time, so a provider that yields another type fails
        // here with ClassCastException.
        return (zzejn) this.adControllerProvider.zzb();
    }
}

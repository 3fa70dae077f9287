/*
 * Wires a provider graph for signal collection and exposes two products from it. The constructor
 * builds four zzgvn.zzc-wrapped stage providers and maps them to the zzfdx stages GMS_SIGNALS,
 * BUILD_URL, HTTP and PRE_PROCESS. That map, together with config and an AppComponent source,
 * feeds a collector. The collector goes into a provider set behind signalsCreator, which the
 * renderer provider uses along with a scheduled executor. zza builds a new zzeqt on every call,
 * while zzb returns the renderer from its provider.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbyq;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzcii;
import com.google.android.gms.internal.ads.zzdoz;
import com.google.android.gms.internal.ads.zzdpb;
import com.google.android.gms.internal.ads.zzdpd;
import com.google.android.gms.internal.ads.zzdpf;
import com.google.android.gms.internal.ads.zzdpg;
import com.google.android.gms.internal.ads.zzdqc;
import com.google.android.gms.internal.ads.zzeow;
import com.google.android.gms.internal.ads.zzeqt;
import com.google.android.gms.internal.ads.zzerx;
import com.google.android.gms.internal.ads.zzesx;
import com.google.android.gms.internal.ads.zzetd;
import com.google.android.gms.internal.ads.zzete;
import com.google.android.gms.internal.ads.zzetf;
import com.google.android.gms.internal.ads.zzfcy;
import com.google.android.gms.internal.ads.zzfdx;
import com.google.android.gms.internal.ads.zzfed;
import com.google.android.gms.internal.ads.zzfef;
import com.google.android.gms.internal.ads.zzfeg;
import com.google.android.gms.internal.ads.zzffq;
import com.google.android.gms.internal.ads.zzffr;
import com.google.android.gms.internal.ads.zzfwc;
import com.google.android.gms.internal.ads.zzgvn;
import com.google.android.gms.internal.ads.zzgvr;
import com.google.android.gms.internal.ads.zzgvs;
import com.google.android.gms.internal.ads.zzgvw;
import com.google.android.gms.internal.ads.zzgvy;
import com.google.android.gms.internal.ads.zzgvz;
import com.google.android.gms.internal.ads.zzgwb;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.ScheduledExecutorService;

public final class SignalsComponent extends zzerx {
    public final AppComponent appComponent;
    public final zzetd config;
    public final SignalsComponent self = this;
    public final zzgwb rendererProvider;
    public final zzgwb schedulerProvider;
    public final zzgwb collectorSet;
    public final zzgwb signalsFactory;
    public final zzgwb signalsProvider;
    public final zzgwb buildUrlProvider;
    public final zzgwb httpProvider;
    public final zzgwb preProcessProvider;
    public final zzgwb signalProviders;
    public final zzgwb signalsCollectorProvider;
    public final zzgwb signalsCreator;

    public SignalsComponent(final AppComponent appComponent, final zzetd config, final zzcii clientModule) {
        this.appComponent = appComponent;
        this.config = config;
        // signalsFactory wraps config directly without zzgvn.zzc, unlike the stage providers
        // below.
        signalsFactory = new zzetf(config);
        final zzgwb gmsSignals = zzgvn.zzc(zzdpb.zza());
        signalsProvider = gmsSignals;
        final zzgwb buildUrl = zzgvn.zzc(zzdoz.zza());
        buildUrlProvider = buildUrl;
        final zzgwb http = zzgvn.zzc(zzdpd.zza());
        httpProvider = http;
        final zzgwb preProcess = zzgvn.zzc(zzdpf.zza());
        preProcessProvider = preProcess;
        // The argument 4 equals the number of entries put into this builder below.
        zzgvr mapBuilder = zzgvs.zzc(4);
        mapBuilder.zzb(zzfdx.GMS_SIGNALS, gmsSignals);
        mapBuilder.zzb(zzfdx.BUILD_URL, buildUrl);
        mapBuilder.zzb(zzfdx.HTTP, http);
        mapBuilder.zzb(zzfdx.PRE_PROCESS, preProcess);
        // zzc turns the builder into one provider, which is kept in signalProviders and also
        // handed to the collector.
        final zzgwb stageMap = signalProviders = mapBuilder.zzc();
        final zzgwb collectorInput = AppComponent.signalSourceProvider(appComponent);
        final zzfcy timeSource = zzfcy.zza();
        final zzdpg collector = new zzdpg(signalsFactory, collectorInput, timeSource, stageMap);
        signalsCollectorProvider = zzgvn.zzc(collector);
        // Exactly one zza follows, adding the collector provider, so the set built from this
        // builder holds that one provider.
        final zzgvy setBuilder = zzgvz.zza(0, 1);
        setBuilder.zza(signalsCollectorProvider);
        final zzgwb providerSet = setBuilder.zzc();
        collectorSet = providerSet;
        // signalsCreator reads the collector through the set, and the renderer below gets
        // signalsCreator, so the renderer sits at the end of this chain.
        signalsCreator = new zzfeg(providerSet);
        final zzfcy rendererTimeSource = zzfcy.zza();
        final zzgwb scheduledExecutor = AppComponent.scheduledExecutorProvider(appComponent);
        rendererProvider = zzgvn.zzc(new zzfef(rendererTimeSource, scheduledExecutor, signalsCreator));
        final zzgwb schedulerInput = AppComponent.schedulerSourceProvider(appComponent);
        schedulerProvider = zzgvn.zzc(new zzffr(schedulerInput));
    }

    @Override
    public final zzeqt zza() {
        // None of this is cached: each call creates a new zzbyq, zzesx and HashSet, while the
        // executor, scheduler and logger are read from providers.
        final Context context = AppComponent.applicationModule(this.appComponent).getContext();
        // zzgvw.zzb is applied to the context and, twice, to the executor before they are used;
        // its return value is ignored.
        zzgvw.zzb(context);
        final zzbyq requestInfo = new zzbyq();
        final zzfwc executorService = zzcag.zza;
        zzgvw.zzb(executorService);
        final zzesx signalsSource = new zzesx(requestInfo, executorService, zzete.zza(this.config));
        zzgvw.zzb(executorService);
        final ScheduledExecutorService scheduledExecutorService = (ScheduledExecutorService) AppComponent.scheduledExecutorProvider(this.appComponent).zzb();
        final zzffq scheduler = (zzffq) this.schedulerProvider.zzb();
        final zzdqc eventLogger = (zzdqc) AppComponent.eventLoggerProvider(this.appComponent).zzb();
        final Set<zzeow> set = new HashSet<zzeow>();
        // The set holds a single zzeow, built with 0L as its second argument and the scheduled
        // executor from AppComponent.
        set.add(new zzeow(signalsSource, 0L, scheduledExecutorService));
        return new zzeqt(context, executorService, set, scheduler, eventLogger);
    }

    @Override
    public final zzfed zzb() {
        // The cast is not checked at compile time; a provider of another type fails here with
        // ClassCastException.
        return (zzfed) this.rendererProvider.zzb();
    }
}

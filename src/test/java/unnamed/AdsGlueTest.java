/*
 * Tests the ad dependency components and their builders, the static instance holders, a small
 * predicate and two config factories over interface proxies. The component tests build an
 * AppComponent over the application context, then ask a child component for its products. They use
 * assertSame to check that each dependency comes from a single provider instance, so one object is
 * built and shared. The builder tests check that building throws IllegalStateException until every
 * required module is given. The factory test uses java.lang.reflect.Proxy stubs that answer only
 * the two build methods.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.facebook.ads.InterstitialAd;
import com.facebook.ads.RewardedVideoAd;
import com.facebook.ads.internal.api.InterstitialAdApi;
import com.facebook.ads.internal.api.RewardedVideoAdApi;
import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzcus;
import com.google.android.gms.internal.ads.zzdav;
import com.google.android.gms.internal.ads.zzdpa;
import com.google.android.gms.internal.ads.zzdpe;
import com.google.android.gms.internal.ads.zzejn;
import com.google.android.gms.internal.ads.zzeow;
import com.google.android.gms.internal.ads.zzeqt;
import com.google.android.gms.internal.ads.zzern;
import com.google.android.gms.internal.ads.zzetd;
import com.google.android.gms.internal.ads.zzexa;
import com.google.android.gms.internal.ads.zzfdx;
import com.google.android.gms.internal.ads.zzfed;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

/** Ads DI components and builders, holders, ZeroOrOnePredicate and the Meta config factories. */
@RunWith(RobolectricTestRunner.class)
public class AdsGlueTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // --- DI components and builders ---

    @Test
    public void adControllerComponentBuildsOneControllerOverTheAppGraph() {
        AppComponent app = new AppComponent(context);
        zzq size = new zzq();
        // Calling zza twice returns the same controller, so the component builds it once and keeps
        // it.
        AdControllerComponent component = new AdControllerComponent(app, context, "unit-1", size, null);
        zzejn controller = component.zza();
        assertSame(controller, component.zza());
        assertSame(context, controller.zza);
        assertSame(size, controller.zzb);
        assertEquals("unit-1", controller.zzc);
        assertSame(component.adLoaderProvider.zzb(), controller.zzd);
        // request and token come from the app graph, and the loader holds the same ones
        assertSame(AppComponent.adRequestSourceProvider(app).zzb(), controller.zze);
        assertSame(AppComponent.adTokenSourceProvider(app).zzb(), controller.zzf);
        // The controller and its loader, controller.zzd, hold the very same request and token
        // objects taken from the app graph.
        assertSame(controller.zze, controller.zzd.zzd);
        assertSame(controller.zzf, controller.zzd.zze);
        assertSame(zzcag.zza, controller.zzh);
        assertSame(AppComponent.eventLoggerProvider(app).zzb(), controller.zzi);
    }

    @Test
    public void signalsComponentKeysItsStagesAndBuildsRendererAndRequest() {
        AppComponent app = new AppComponent(context);
        SignalsComponent signals = new SignalsComponent(app, new zzetd("unit-2"), null);
        // signalProviders yields four stages, each zzdpa value holding in zza the key it is stored
        // under; the HTTP stage is the same object that httpProvider gives.
        Map<?, ?> stages = (Map<?, ?>) signals.signalProviders.zzb();
        assertEquals(4, stages.size());
        for (Map.Entry<?, ?> stage : stages.entrySet()) {
            assertSame(stage.getKey(), ((zzdpa) stage.getValue()).zza);
        }
        assertSame(signals.httpProvider.zzb(), stages.get(zzfdx.HTTP));

        // Like the controller, the renderer is kept after the first call. It shares the app's
        // scheduled executor and has exactly one collector, which carries the unit name, the
        // context and an equal stage map.
        zzfed renderer = signals.zzb();
        assertSame(renderer, signals.zzb());
        assertSame(AppComponent.scheduledExecutorProvider(app).zzb(), renderer.zzb);
        assertEquals(1, renderer.zzc.size());
        zzdpe collector = (zzdpe) renderer.zzc.iterator().next();
        assertEquals("unit-2", collector.zza);
        assertSame(context, collector.zzb);
        assertEquals(stages, collector.zzd);

        // The request's scheduler, request.zzd, wraps the renderer's executor, and its single
        // source starts at 0L with the same executor and unit name.
        zzeqt request = signals.zza();
        assertSame(context, request.zza);
        assertSame(zzcag.zza, request.zzb);
        assertSame(signals.schedulerProvider.zzb(), request.zzd);
        assertSame(renderer.zzb, request.zzd.zza);
        assertSame(AppComponent.eventLoggerProvider(app).zzb(), request.zze);
        assertEquals(1, request.zzc.size());
        zzeow source = request.zzc.iterator().next();
        assertEquals(0L, source.zzb);
        assertSame(renderer.zzb, source.zzc);
        assertEquals("unit-2", source.zza.zzc);
        // no application context: the null check stops the request
        assertThrows(NullPointerException.class, () -> new SignalsComponent(new AppComponent(null), new zzetd("u"), null).zza());
    }

    @Test
    public void componentBuildersRequireTheirModulesAndBuild() {
        AppComponent app = new AppComponent(context);
        ComponentBuilder builder = new ComponentBuilder(app, null);
        // zzb fails at once with the missing module's name in the message. Once zza supplies the
        // module, the built component keeps the app as parent and that module as its only entry.
        IllegalStateException missing = assertThrows(IllegalStateException.class, builder::zzb);
        assertTrue(missing.getMessage().contains("zzern must be set"));
        zzern module = new zzern();
        ComponentImpl component = (ComponentImpl) builder.zza(module).zzb();
        assertSame(app, component.parent);
        assertEquals(Collections.singletonList(module), component.modules);

        ComponentBuilder2 builder2 = new ComponentBuilder2(app, null);
        zzdav adUnit = new zzdav();
        zzcus adConfig = new zzcus();
        zzexa requestInfo = new zzexa();
        // Two of the three required setters leave the builder incomplete, so zzh throws until zzd
        // adds the config.
        builder2.zzc(adUnit).zzb(requestInfo);
        assertThrows(IllegalStateException.class, builder2::zzh);
        builder2.zzd(adConfig);
        ComponentImpl first = (ComponentImpl) builder2.zzh();
        ComponentImpl second = (ComponentImpl) builder2.zzh();
        assertSame(app, first.parent);
        // The modules list has a fixed layout: adUnit and adConfig at 4 and 5, requestInfo at 7
        // and a null at 8. Positions 0 to 3 are new objects on each zzh call.
        assertEquals(Arrays.asList(adUnit, adConfig), first.modules.subList(4, 6));
        assertEquals(Arrays.asList(requestInfo, null), first.modules.subList(7, 9));
        for (int i = 0; i < 4; i++) {
            assertNotSame(first.modules.get(i), second.modules.get(i));
        }
    }

    // --- holders ---

    @Test
    public void holdersGiveOneSharedInstance() {
        Object[][] pairs = {
                {AdsSingletonHolder.getInstance(), AdsSingletonHolder.getInstance()},
                {DpwInstanceHolder.getInstance(), DpwInstanceHolder.getInstance()},
                {DuuInstanceHolder.getInstance(), DuuInstanceHolder.getInstance()},
                {SharedInstanceHolder.getSharedInstance(), SharedInstanceHolder.getSharedInstance()},
                {SharedInstanceProvider.getInstance(), SharedInstanceProvider.getInstance()},
                {SingletonHolder.getInstance(), SingletonHolder.getInstance()}};
        // Every holder returns a non-null object, and the same object on a second call.
        for (Object[] pair : pairs) {
            assertNotNull(pair[0]);
            assertSame(pair[0], pair[1]);
        }
    }

    // --- ZeroOrOnePredicate ---

    @Test
    public void zeroOrOnePredicateAcceptsOnlyZeroAndOne() {
        // Only 0 and 1 pass; 2 and -1 show that values on both sides of that range fail.
        assertTrue(ZeroOrOnePredicate.INSTANCE.zza(0));
        assertTrue(ZeroOrOnePredicate.INSTANCE.zza(1));
        assertFalse(ZeroOrOnePredicate.INSTANCE.zza(2));
        assertFalse(ZeroOrOnePredicate.INSTANCE.zza(-1));
    }

    // --- Meta config factories ---

    @Test
    public void metaConfigFactoriesReturnTheApiBuilders() {
        // The builder stubs answer null to every call and serve only as markers that the factories
        // must return unchanged.
        Object interstitialLoad = stub(InterstitialAd.InterstitialAdLoadConfigBuilder.class, null, null);
        Object interstitialShow = stub(InterstitialAd.InterstitialAdShowConfigBuilder.class, null, null);
        InterstitialAdApi interstitial = stub(InterstitialAdApi.class, interstitialLoad, interstitialShow);
        assertSame(interstitialLoad, InterstitialConfigFactory.buildLoadConfig(interstitial));
        assertSame(interstitialShow, InterstitialConfigFactory.buildShowConfig(interstitial));

        Object rewardedLoad = stub(RewardedVideoAd.RewardedVideoAdLoadConfigBuilder.class, null, null);
        Object rewardedShow = stub(RewardedVideoAd.RewardedVideoAdShowConfigBuilder.class, null, null);
        RewardedVideoAdApi rewarded = stub(RewardedVideoAdApi.class, rewardedLoad, rewardedShow);
        assertSame(rewardedLoad, RewardedAdConfigs.getLoadConfigBuilder(rewarded));
        assertSame(rewardedShow, RewardedAdConfigs.getShowConfigBuilder(rewarded));
    }

    /**
     * Creates a dynamic proxy of the given interface. buildLoadAdConfig returns load,
     * buildShowAdConfig returns show and any other method returns null, so a factory returns the
     * given marker only if it calls the matching method.
     */
    private static <T> T stub(Class<T> type, Object load, Object show) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type}, (proxy, method, args) ->
                method.getName().equals("buildLoadAdConfig") ? load : method.getName().equals("buildShowAdConfig") ? show : null));
    }
}

/*
 * Tests that the ad callback, bridge and task classes deliver results to the objects they were
 * built with. The classes covered are load callbacks that store an ad or an error message, bridges
 * that forward errors and ads to a held callback, future callbacks that save or log, small
 * runnable tasks, the native ad mapper and the app-open overlay launcher. Each test builds the
 * collaborators directly, calls the callback methods, then reads the public fields of those
 * collaborators to see what arrived. Log output is read through ShadowLog under the "Ads" tag.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.formats.NativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.zzg;
import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.ads.internal.client.zzw;
import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;
import com.google.android.gms.ads.internal.overlay.zzm;
import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.ads.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/** Ads load callbacks and bridges, tasks, NativeAdMapper and AppOpenOverlayLauncher. */
@RunWith(RobolectricTestRunner.class)
public class AdsGlueCallbacksTest {
    private final Context context = RuntimeEnvironment.getApplication();

    // --- load callbacks and bridges ---

    @Test
    public void loadCallbacksHandTheAdOrTheErrorToTheService() {
        zzdtt service = new zzdtt();
        AppOpenAd appOpen = new AppOpenAd() { };
        // Each load callback gets the service and two strings. The loaded ad goes into service.zza
        // under the first string, the second string goes into service.zze under that same key, and
        // a failure message goes into service.zzf keyed by the second string.
        AppOpenLoadCallback openCallback = new AppOpenLoadCallback(service, "unit-a", "req-a");
        openCallback.onAdLoaded(appOpen);
        openCallback.onAdFailedToLoad(new LoadAdError("no fill"));
        AdView adView = new AdView(context);
        // onAdLoaded takes no ad here, so the banner listener stores the AdView it was given,
        // under key-b.
        BannerAdListener banner = new BannerAdListener(service, "key-b", adView, "unit-b");
        banner.onAdLoaded();
        banner.onAdFailedToLoad(new LoadAdError("timeout"));
        RewardedInterstitialAd rewarded = new RewardedInterstitialAd() { };
        RewardedInterstitialLoadHandler handler = new RewardedInterstitialLoadHandler(service, "unit-c", "tag-c");
        handler.onAdLoaded(rewarded);
        handler.onAdFailedToLoad(new LoadAdError("invalid request"));

        assertSame(appOpen, service.zza.get("unit-a"));
        assertEquals("req-a", service.zze.get("unit-a"));
        assertSame(adView, service.zza.get("key-b"));
        assertEquals("unit-b", service.zze.get("key-b"));
        assertSame(rewarded, service.zza.get("unit-c"));
        assertEquals("tag-c", service.zze.get("unit-c"));
        assertEquals(Map.of("req-a", "no fill", "unit-b", "timeout", "tag-c", "invalid request"), service.zzf);
    }

    @Test
    public void bridgesRouteResultsToTheHeldCallback() {
        zzedr callback = new zzedr();
        zzedg renderer = new zzedg();
        AdViewListener listener = new AdViewListener(renderer, new zzeby(callback), null);
        zze error = new zze();
        // The error object from zzf ends in callback.zza with callback.zzb at 0, and the message
        // from zze ends in callback.zzc. zzh and zzg instead go to the renderer.
        listener.zzf(error);
        listener.zze("bad response");
        zzboh interstitial = new zzboh();
        listener.zzh(interstitial);
        View view = new View(context);
        // The view is wrapped with ObjectWrapper, and the renderer ends up holding the very same
        // View instance.
        listener.zzg(ObjectWrapper.wrap(view));
        assertSame(error, callback.zza);
        assertEquals(Integer.valueOf(0), callback.zzb);
        assertEquals("bad response", callback.zzc);
        assertSame(interstitial, renderer.zza);
        assertSame(view, renderer.zzb);
        assertEquals(2, callback.zzd);

        zzedr callback2 = new zzedr();
        zzeev owner = new zzeev();
        CallbackBridge bridge = new CallbackBridge(owner, new zzeby(callback2), null);
        zzbon ad = new zzbon();
        // The bridge hands the ad to its owner rather than to the callback, while errors and
        // messages still reach callback2.
        bridge.zzg(ad);
        bridge.zzf(error);
        bridge.zze("quota");
        assertSame(ad, owner.zza);
        assertEquals(1, callback2.zzd);
        assertSame(error, callback2.zza);
        assertEquals("quota", callback2.zzc);
        // the holder must carry a zzedr
        assertThrows(ClassCastException.class, () -> new CallbackBridge(owner, new zzeby("other"), null).zze("x"));
    }

    @Test
    public void futureCallbacksSaveOrLogAndNeverThrow() {
        zzdtt service = new zzdtt();
        zzdsn entry = new zzdsn();
        CacheSaveCallback save = new CacheSaveCallback(service, "key-1");
        // A failed save leaves the saved-key set empty. Only a successful zzb marks the entry
        // through entry.zza and adds its key, here key-1.
        save.zza(new IOException("disk full"));
        assertTrue(zzdtt.zzb(service).zza.isEmpty());
        save.zzb(entry);
        assertTrue(entry.zza);
        assertEquals(Collections.singleton("key-1"), zzdtt.zzb(service).zza);

        // create(null) gives an in-memory database with no tables, so the SELECT against
        // missing_table below fails.
        SQLiteDatabase database = SQLiteDatabase.create(null);
        List<SQLiteDatabase> seen = new ArrayList<>();
        // The callback applies its function to the delivered database. A SQL error thrown by the
        // function is logged rather than rethrown, and a failed future logs a second line.
        new PingDatabaseCallback(null, seen::add).zzb(database);
        assertEquals(Collections.singletonList(database), seen);
        new PingDatabaseCallback(null, db -> db.execSQL("SELECT * FROM missing_table")).zzb(database);
        new PingDatabaseCallback(null, seen::add).zza(new IOException("no database"));
        List<String> logged = ShadowLog.getLogsForTag("Ads").stream().map(log -> log.msg).collect(Collectors.toList());
        assertEquals(2, logged.size());
        // The first line is checked only by prefix, so any text after the SQLite error message
        // does not matter.
        assertTrue(logged.get(0), logged.get(0).startsWith("Error executing function on offline buffered ping database: no such table: missing_table"));
        assertEquals("Failed to get offline buffered ping database: no database", logged.get(1));
    }

    // --- tasks ---

    @Test
    public void tasksReachTheirTargets() {
        zzdnl overlayListener = new zzdnl();
        ListenerAdapter adapter = new ListenerAdapter(new zzdnk(overlayListener));
        // The adapter forwards each call to the listener inside zzdnk; the counts show that both
        // zzbj calls get through separately.
        adapter.zzbj();
        adapter.zzbj();
        adapter.zzbk();
        assertEquals(2, overlayListener.zza);
        assertEquals(1, overlayListener.zzd);

        zzcbq video = new zzcbq();
        // Running the task makes one call on the video object, recorded under surfaceCreated with
        // an empty argument array.
        new SurfaceCreatedRunnable(video).run();
        assertEquals(Collections.singleton("surfaceCreated"), video.zza.keySet());
        assertEquals(0, video.zza.get("surfaceCreated").length);

        int[] calls = {0};
        zzcxy listener = () -> calls[0]++;
        // The runner calls every listener in the list, so the same listener listed twice runs
        // twice. Once targetRef is cleared, run() calls nothing.
        WeakCallbackRunner runner = new WeakCallbackRunner(new zzcxx(Arrays.asList(listener, listener)), null);
        runner.run();
        assertEquals(2, calls[0]);
        runner.targetRef.clear();
        runner.run();
        assertEquals(2, calls[0]);
    }

    // --- NativeAdMapper ---

    @Test
    public void nativeAdMapperCopiesTheAdAndTakesOverTracking() {
        // Each getter returns a distinct object or string so that the assertions can tell which
        // field received which value.
        NativeAd.Image icon = new NativeAd.Image() { };
        List<NativeAd.Image> images = Collections.singletonList(new NativeAd.Image() { });
        Object adChoices = new Object();
        VideoController video = new VideoController();
        NativeAdMapper mapper = new NativeAdMapper(new UnifiedNativeAd() {
            public String getHeadline() { return "Headline"; }
            public List<NativeAd.Image> getImages() { return images; }
            public String getBody() { return "Body"; }
            public NativeAd.Image getIcon() { return icon; }
            public String getCallToAction() { return "Install"; }
            public String getAdvertiser() { return "Advertiser"; }
            public Double getStarRating() { return 4.5; }
            public String getStore() { return "Store"; }
            public String getPrice() { return "Free"; }
            public Object zza() { return adChoices; }
            public VideoController getVideoController() { return video; }
        });
        assertEquals(Arrays.asList("Headline", "Body", "Install", "Advertiser", "Store", "Free"),
                Arrays.asList(mapper.headline, mapper.body, mapper.callToAction, mapper.advertiser, mapper.store, mapper.price));
        assertSame(images, mapper.images);
        assertSame(icon, mapper.icon);
        assertEquals(4.5, mapper.starRating, 0);
        assertSame(adChoices, mapper.zza);
        assertSame(video, mapper.zzb);
        // Both override flags are set, so the mapper takes over impression recording and click
        // handling.
        assertTrue(mapper.overrideImpressionRecording && mapper.overrideClickHandling);
        // only a native ad view or a registered view reaches the `throw null` branches
        mapper.trackViews(new View(context), Collections.emptyMap(), Collections.emptyMap());
        // A plain View returns without error; a zzg view, or a view placed in the static zze.zza
        // map, reaches those branches and throws NullPointerException.
        assertThrows(NullPointerException.class, () -> mapper.trackViews(new zzg(context), Collections.emptyMap(), Collections.emptyMap()));
        View registered = new View(context);
        com.google.android.gms.ads.formats.zze.zza.put(registered, new com.google.android.gms.ads.formats.zze());
        assertThrows(NullPointerException.class, () -> mapper.trackViews(registered, Collections.emptyMap(), Collections.emptyMap()));
    }

    // --- AppOpenOverlayLauncher ---

    @Test
    public void appOpenOverlayLauncherShowsTheAdWithItsOrientation() {
        zzden adListener = new zzden();
        zzfwb ad = new zzfwb();
        // The ad future is completed before the launcher runs, so the listener inside it is
        // available when zza builds the overlay.
        ad.complete(new zzcoo(adListener));
        zzezf params = new zzezf();
        // Orientation trace: with zzR at -1 and a zzw value of 2 the overlay orientation is 6. A
        // zzw value of 1 gives 7, no zzw gives -1 plus a log line, and zzR set to 0 gives 0.
        params.zzP = true;
        params.zzR = -1;
        params.zzC = "debug";
        params.zzt = new zzezk();
        params.zzt.zza = "response-1";
        params.zzt.zzb = "request-1";
        zzfaa requestInfo = new zzfaa();
        requestInfo.zzj = new zzw();
        requestInfo.zzj.zza = 2;
        requestInfo.zzf = "correlation-1";
        zzcfb webView = new zzcfb();
        zzbzz versionInfo = new zzbzz();
        zzcvv events = new zzcvv();
        AppOpenOverlayLauncher launcher = new AppOpenOverlayLauncher(versionInfo, ad, params, webView, requestInfo, true, new zzbik(null, true, 0.5f));

        // The launch marks the web view through webView.zza, fires one event and places the built
        // AdOverlayInfoParcel in the static zzm.zzb, which the test reads after each launch.
        launcher.zza(false, context, events);
        AdOverlayInfoParcel overlay = zzm.zzb;
        assertTrue(webView.zza);
        assertEquals(1, events.zza);
        assertEquals(6, overlay.zze);
        assertSame(adListener, overlay.zzb);
        assertSame(webView, overlay.zzd);
        assertSame(versionInfo, overlay.zzf);
        assertSame(events, overlay.zzl);
        assertEquals(Arrays.asList("debug", "request-1", "response-1", "correlation-1"), Arrays.asList(overlay.zzg, overlay.zzi, overlay.zzj, overlay.zzk));
        zzj overlayParams = overlay.zzh;
        assertTrue(overlayParams.zza && overlayParams.zzb && overlayParams.zzc && overlayParams.zzg);
        // The 0.5f given to zzbik reaches the overlay params as zzd.
        assertEquals(0.5f, overlayParams.zzd, 0);
        assertEquals(-1, overlayParams.zze);
        assertFalse(overlayParams.zzf || overlayParams.zzh);

        requestInfo.zzj.zza = 1;
        // Passing true as the first argument sets zzh.zzf in the overlay params.
        launcher.zza(true, context, null);
        assertEquals(7, zzm.zzb.zze);
        assertTrue(zzm.zzb.zzh.zzf);
        requestInfo.zzj = null;
        launcher.zza(false, context, null);
        assertEquals(-1, zzm.zzb.zze);
        assertEquals("Error setting app open orientation; no targeting orientation available.", ShadowLog.getLogsForTag("Ads").get(0).msg);
        params.zzR = 0;
        // Built with false and no zzbik, the launcher still sets zzh.zza but leaves zzh.zzc clear.
        new AppOpenOverlayLauncher(versionInfo, ad, params, webView, requestInfo, false, null).zza(false, context, null);
        assertEquals(0, zzm.zzb.zze);
        assertTrue(zzm.zzb.zzh.zza);
        assertFalse(zzm.zzb.zzh.zzc);
    }
}

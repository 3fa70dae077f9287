package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import com.chat.server.AiChatServer;
import com.chat.server.QuotaServer;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The app keeps its state in statics, which outlive a Robolectric test: each test that uses them
 * starts from a fresh install with reset(). The tests also share the looper helpers (idle, await),
 * the started-activity helpers and the start of the AI and quota server stand-ins.
 */
public final class AppState {
    public static void reset() {
        PurchaseManager.subscriptionActive = false;
        PurchaseManager.lifetimePurchased = false;
        PurchaseManager.billingClient = null;
        PurchaseManager.skuDetails = new HashMap<>();
        BillingHelper.store = new PlayStore();
        AppAdManager.interstitialAd = null;
        AppAdManager.rewardAd = null;
        NativeAdManager.loader = null;
        NativeAdManager.status = NativeAdManager.STATUS_NONE;
        SdkSwitch.enabled = true;
        AdFlags.adActive = AdFlags.adPending = AdFlags.showingAd = AdFlags.showingFullScreenAd = false;
        AdFlags.adShowing = AdFlags.adLoading = AdFlags.splashAdShown = AdFlags.splashAdLoaded = false;
        AdFlags.disabled = AdFlags.suppressed = AdFlags.purchaseAdSuppressed = false;
        AdFlags.exitAdEnabled = true;
        AppOpenAdHolder.currentActivity = AppOpenAdHolder.openActivity = null;
        AppOpenAdHolder.checkInTapped = AppOpenAdHolder.autoShowCheckIn = AppOpenAdHolder.quotaDisabled = false;
        AppOpenAdHolder.currentTab = 0;
        AppFlags.pendingPurchase = false;
        LaunchState.pendingSplashAd = null;
        ChatQuota.credits = ChatQuota.lastCredits = 0;
        ChatQuota.pendingCallback = null;
        AiAssistant.setDelegate(null);
        // The app's start loads history.json on a thread of its own that replaces the history when
        // it ends; it must end first.
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            if (Arrays.toString(thread.getStackTrace()).contains("HistoryStore")) {
                try {
                    thread.join();
                } catch (InterruptedException e) {
                    throw new IllegalStateException(e);
                }
            }
        }
        HistoryStore.history = new HistoryContainer();
        ActivityLauncher.INSTANCE.lastClickTime = 0;
        // FileProvider keeps its roots per authority, made under the first test's data directory.
        try {
            Field cache = FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
    }

    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // Waits up to about 5 s until done, running the main looper, where background replies arrive.
    public static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
    }

    // The activity the app asked the system to start last.
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    // Drops the starts made so far.
    public static void drainStarted() {
        while (nextStarted() != null) {
            // Starts made before the step under test.
        }
    }

    // The intent was started and opens the given activity.
    public static void assertStarts(Class<?> activity, Intent intent) {
        assertNotNull("nothing started, expected " + activity.getSimpleName(), intent);
        assertEquals(activity.getName(), intent.getComponent().getClassName());
    }

    // The server stand-ins on a free port, with the app pointed at them.
    public static HttpServer startAiServer() throws IOException {
        HttpServer server = AiChatServer.start(0);
        AiService.baseUrl = "http://localhost:" + server.getAddress().getPort();
        return server;
    }

    public static HttpServer startQuotaServer() throws IOException {
        HttpServer server = QuotaServer.start(0);
        RewardRequester.baseUrl = "http://localhost:" + server.getAddress().getPort();
        return server;
    }
}

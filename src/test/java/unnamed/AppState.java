package unnamed;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.core.content.FileProvider;

import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * The app keeps its state in statics, which outlive a Robolectric test: each screen test starts
 * from a fresh install with reset(). The looper and start helpers are shared by the screen tests.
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
        AdFlags.disabled = AdFlags.suppressed = AdFlags.flag = false;
        AdFlags.enabled = true;
        AppOpenAdHolder.currentActivity = AppOpenAdHolder.openActivity = null;
        AppOpenAdHolder.checkInTapped = AppOpenAdHolder.autoShowCheckIn = AppOpenAdHolder.quotaDisabled = false;
        AppOpenAdHolder.currentTab = 0;
        AppFlags.pendingPurchase = false;
        LaunchState.pendingIntro = null;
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

    public static void idle(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    // The activity the app asked the system to start last.
    public static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }
}

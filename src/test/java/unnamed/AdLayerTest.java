package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeView;
import com.chat.TFullActivity;
import com.chatmind.ai.gpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    private Activity activity;

    @Before
    public void setUp() {
        AppState.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void nativeAdReady() {
        NativeAdManager.loadAd(activity);
        idle();
        assertTrue(AdManager2.isReady());
    }

    @Test
    public void rewardReachesCallbackThenClose() {
        List<String> events = new ArrayList<>();
        LifecycleCallback callback = new LifecycleCallback() {
            @Override
            public void onRewardEarned() {
                events.add("reward");
            }

            @Override
            public void onAdClosed() {
                events.add("closed");
            }
        };
        SdkSwitch.enabled = false;
        AppAdManager.loadRewardAd(activity, "message", callback);
        assertNull(AppAdManager.rewardAd);
        SdkSwitch.enabled = true;

        assertFalse(AppAdManager.showRewardAd(activity, "message"));
        assertEquals(activity.getString(R.string.reward_is_loading), ShadowToast.getTextOfLatestToast());
        AppAdManager.loadRewardAd(activity, "message", callback);
        assertFalse(AppAdManager.showRewardAd(activity, "message"));
        idle();
        assertTrue(AppAdManager.showRewardAd(activity, "message"));
        assertTrue(events.isEmpty());
        idle();
        assertEquals(Arrays.asList("reward", "closed"), events);
        // The reward loads the next ad.
        assertTrue(AppAdManager.rewardAd.isAdReady());
    }

    @Test
    public void sceneShowsInterstitialAndCloseClearsFlags() {
        AppAdManager.loadInterstitial(activity);
        idle();
        assertTrue(AppAdManager.isInterstitialReady());
        AdFlags.disabled = true;
        assertFalse(EventLogger.checkAndRequest(activity, "Chat_Exit", 34));
        assertFalse(AdFlags.showingAd);
        AdFlags.disabled = false;

        int shown = AdCounters.impressionCount;
        EventLogger.report(activity, "Chat_Exit", 34);
        assertTrue(AdFlags.showingAd && AdFlags.showingFullScreenAd);
        assertEquals("chat_exit", AdStatusListeners.currentAdSource);
        idle();
        assertFalse(AdFlags.showingAd || AdFlags.showingFullScreenAd);
        assertEquals(shown + 1, AdCounters.impressionCount);
        assertFalse(AppAdManager.isInterstitialReady());
    }

    @Test
    public void nativeAdFillsContainerAndSlotUnlessPayingOrOff() {
        nativeAdReady();
        FrameLayout container = new FrameLayout(activity);
        assertTrue(AdManager2.showNative(activity, true, 18, container, R.layout.ad_unified_small, null, null, null));
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof ATNativeView);
        assertEquals("home", NativeAdManager.adSource);
        // The show loads the next ad at once.
        idle();
        assertTrue(AdManager2.isReady());

        PurchaseManager.subscriptionActive = true;
        assertFalse(AdManager2.showContentAd(activity, false, 49, container, R.layout.ad_unified_small, null, null, null));
        assertEquals(View.GONE, container.getVisibility());
        PurchaseManager.subscriptionActive = false;

        // The chat screen's self-render slot.
        ATNativeView nativeView = new ATNativeView(activity);
        FrameLayout selfRender = new FrameLayout(activity);
        NativeAdManager.settings = AdSettings.get(45);
        assertTrue(NativeAdManager.show(activity, null, nativeView, selfRender));
        assertTrue(selfRender.getParent() instanceof ATNativeAdView);
        assertTrue(selfRender.findViewById(R.id.ad_headline) != null);
        SdkSwitch.enabled = false;
        assertFalse(NativeAdManager.show(activity, null, nativeView, selfRender));
        assertEquals(View.GONE, nativeView.getVisibility());
        assertFalse(NativeAdManager.canLoad());
    }

    @Test
    public void splashSceneOpensFullScreenAdThatClosesAfterCountdown() {
        nativeAdReady();
        assertTrue(EventLogger.checkAndRequest(activity, "splash", 996));
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(R.layout.activity_c_moon_ad, intent.getIntExtra("layoutResId", 0));
        TFullActivity full = Robolectric.buildActivity(TFullActivity.class, intent).setup().get();
        FrameLayout container = full.findViewById(R.id.fullContentAdContainer);
        assertEquals(View.VISIBLE, container.getVisibility());
        assertTrue(container.getChildAt(0) instanceof ATNativeView);

        TextView close = full.findViewById(R.id.native_ad_close);
        assertFalse(close.isClickable());
        assertEquals(full.getString(R.string.ad_skip_ads_count_msg, 4), close.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertTrue(close.isClickable());
        assertEquals(full.getString(R.string.ad_skip_ads_msg), close.getText().toString());
        close.performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void sceneFullScreenAdClosesOnAdClickAndWithoutLayoutFinishes() {
        TFullActivity bare = Robolectric.buildActivity(TFullActivity.class, new Intent(activity, TFullActivity.class)).create().get();
        assertTrue(bare.isFinishing());

        nativeAdReady();
        AdFlags.adActive = true;
        assertTrue(TFullActivity.startFullAd(activity, false, 32));
        Intent intent = shadowOf(activity).getNextStartedActivity();
        TFullActivity full = Robolectric.buildActivity(TFullActivity.class, intent).setup().get();
        assertTrue(full.findViewById(R.id.native_ad_close).isClickable());
        ATNativeView adView = (ATNativeView) ((FrameLayout) full.findViewById(R.id.fullContentAdContainer)).getChildAt(0);
        adView.getChildAt(0).performClick();
        assertTrue(full.isFinishing());
        // A non-splash close clears the ad state.
        assertFalse(AdFlags.adActive);
    }
}

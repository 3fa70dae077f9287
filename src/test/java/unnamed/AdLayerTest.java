/*
 * Robolectric tests for the ad layer. They cover a rewarded ad's load, show and callback order
 * under the SDK switch, the native slot hiding when that switch is off, and the full-screen ad
 * activity finishing on a bare intent or on an ad click. Each test starts from AppState.reset()
 * and a freshly set-up plain Activity. Each test uses idle() to run pending work before checking
 * results.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AppState.idle;
import static unnamed.AppState.nextStarted;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeView;
import com.chat.TFullActivity;
import com.chatmind.ai.gpt.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class AdLayerTest {
    private Activity activity;

    @Before
    public void setUp() {
        // The ad managers and flags are static, so their state is reset before the activity for
        // this test is built.
        AppState.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    /**
     * Loads a native ad and runs pending work so that AdManager2 reports ready; tests that need a
     * rendered native ad call this first.
     */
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
        // With the switch off, loading stores no ad, so the first show below has nothing to show
        // and posts the loading toast instead.
        SdkSwitch.enabled = false;
        AppAdManager.loadRewardAd(activity, "message", callback);
        assertNull(AppAdManager.rewardAd);
        SdkSwitch.enabled = true;

        assertFalse(AppAdManager.showRewardAd(activity, "message"));
        assertEquals(activity.getString(R.string.reward_is_loading), ShadowToast.getTextOfLatestToast());
        AppAdManager.loadRewardAd(activity, "message", callback);
        // Right after load the ad is not ready yet; only the idle() that follows completes the
        // load, so the next show returns true.
        assertFalse(AppAdManager.showRewardAd(activity, "message"));
        idle();
        assertTrue(AppAdManager.showRewardAd(activity, "message"));
        // Showing fires no callback at once; the reward and the close arrive only after the next
        // idle(), and in that order.
        assertTrue(events.isEmpty());
        idle();
        assertEquals(Arrays.asList("reward", "closed"), events);
        // The reward loads the next ad.
        assertTrue(AppAdManager.rewardAd.isAdReady());
    }

    @Test
    public void sdkSwitchOffHidesTheNativeSlot() {
        nativeAdReady();
        ATNativeView nativeView = new ATNativeView(activity);
        SdkSwitch.enabled = false;
        // Even with an ad already loaded, turning the switch off makes show return false, sets the
        // native view to GONE and makes canLoad false.
        assertFalse(NativeAdManager.show(activity, null, nativeView, new FrameLayout(activity)));
        assertEquals(View.GONE, nativeView.getVisibility());
        assertFalse(NativeAdManager.canLoad());
    }

    @Test
    public void sceneFullScreenAdClosesOnAdClickAndWithoutLayoutFinishes() {
        // Built from an intent without layout extras, the activity finishes during create.
        TFullActivity bare = Robolectric.buildActivity(TFullActivity.class, new Intent(activity, TFullActivity.class)).create().get();
        assertTrue(bare.isFinishing());

        nativeAdReady();
        AdFlags.adActive = true;
        // startFullAd returns true and queues a start, and the activity is then built from that
        // queued intent.
        assertTrue(TFullActivity.startFullAd(activity, false, 32));
        Intent intent = nextStarted();
        TFullActivity full = Robolectric.buildActivity(TFullActivity.class, intent).setup().get();
        assertTrue(full.findViewById(R.id.native_ad_close).isClickable());
        // The rendered ad view is the container's first child, and clicking that view's first
        // child finishes the activity.
        ATNativeView adView = (ATNativeView) ((FrameLayout) full.findViewById(R.id.fullContentAdContainer)).getChildAt(0);
        adView.getChildAt(0).performClick();
        assertTrue(full.isFinishing());
        // A non-splash close clears the ad state.
        assertFalse(AdFlags.adActive);
    }
}

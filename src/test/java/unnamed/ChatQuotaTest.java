/*
 * Tests reward-ad credits for the chat quota against a local quota server started after
 * AppState.reset(). Credits live in PrefsStore under ChatQuota.storageKey; AiAssistant.session
 * reads and spends them, and AiAssistant.delegate shows the reward ad once
 * ChatQuota.registerCallbacks has been called with the host activity. The single test walks
 * through a spend, a rewarded show, and a show during which the quota is turned off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AppState.idle;

import android.app.Activity;

import com.chatmind.ai.gpt.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ChatQuotaTest {
    private HttpServer server;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        server = AppState.startQuotaServer();
    }

    @After
    public void tearDown() {
        server.stop(0);
    }

    /**
     * Returns -1 when nothing is stored under the key.
     */
    private static long stored() {
        return PrefsStore.getLong(ChatQuota.storageKey, -1);
    }

    @Test
    public void rewardAdGrantsCreditsAndCloseWithoutRewardSaysSo() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatQuota.registerCallbacks(host);
        PrefsStore.putLong(ChatQuota.storageKey, 3);
        // The session reads the count written straight to preferences, so 3 shows up without any
        // call on the session.
        assertEquals(3, AiAssistant.session.getRemaining());
        assertNull(AppAdManager.rewardAd);
        // Spending below 3 loads a reward ad.
        assertEquals(2, AiAssistant.session.consume());
        assertEquals(2, stored());
        idle();
        assertTrue(AppAdManager.rewardAd.isAdReady());

        // With an ad ready, showRewardAd returns true; after idle, Config.rewardQuota credits are
        // added, for example 2 + rewardQuota, both in storage and in the session, and a success
        // toast names the amount.
        assertTrue(AiAssistant.delegate.showRewardAd());
        idle();
        assertEquals(2 + Config.rewardQuota, stored());
        assertEquals(2 + Config.rewardQuota, AiAssistant.session.getRemaining());
        assertEquals(host.getString(R.string.messages_get_success2, Config.rewardQuota), ShadowToast.getTextOfLatestToast());

        // The quota is turned off while the next ad plays: no credits are added, and the close
        // tells the user there was no reward. With the quota off no ad is offered.
        assertTrue(AiAssistant.delegate.showRewardAd());
        // The flag is set after the show but before the looper runs, so it is read when the ad's
        // reward and close are delivered, not when the show starts.
        AppOpenAdHolder.quotaDisabled = true;
        idle();
        assertEquals(2 + Config.rewardQuota, stored());
        assertEquals(host.getString(R.string.reward_tips_error), ShadowToast.getTextOfLatestToast());
        assertFalse(AiAssistant.delegate.showRewardAd());
    }
}

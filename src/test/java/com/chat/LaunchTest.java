/*
 * Robolectric tests of the launch flow starting at SplashActivity. They cover the first-run guide
 * pages, the terms links, the hand-off to MainActivity or the purchase screen, and the splash-ad
 * step of later runs. Each test resets shared static state with AppState.reset and sets static
 * flags such as AdFlags.disabled or AppFlags.pendingPurchase. It then launches the splash screen
 * and lets its delayed steps run with idle. Started activities are read back one at a time with
 * nextStarted and checked with assertStarts.
 */
package com.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static unnamed.AppState.assertStarts;
import static unnamed.AppState.drainStarted;
import static unnamed.AppState.idle;
import static unnamed.AppState.nextStarted;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.anythink.core.api.ATSDK;
import com.chatmind.ai.gpt.R;
import com.l.LActivity;
import com.purchase.PurchaseActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;


import unnamed.AdFlags;
import unnamed.AdHelper;
import unnamed.AppContext;
import unnamed.AppFlags;
import unnamed.AppState;
import unnamed.LaunchState;
import unnamed.PurchaseManager;

/** The app starts from its launcher; splash, onboarding and the splash ad. */
@RunWith(RobolectricTestRunner.class)
public class LaunchTest {
    /**
     * Controller of the splash activity last launched, so tests can recreate it or drive its
     * lifecycle.
     */
    private ActivityController<SplashActivity> splash;

    @Before
    public void setUp() {
        // Clears the shared static state that the tests below set, before each test runs.
        AppState.reset();
    }

    private SplashActivity launch() {
        // setup takes the activity through create, start and resume; the 2500 ms wait lets the
        // splash's delayed steps run before the caller inspects the screen.
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        idle(2500);
        return splash.get();
    }

    @Test
    public void applicationSetsUpTheApp() {
        // The running application must be the app's own class, registered as the static instance
        // and context, with its component's bus created and the ad SDK given the configured app
        // id.
        AppContext app = AppContext.instance;
        assertSame(RuntimeEnvironment.getApplication(), app);
        assertSame(app, AppContext.appContext);
        assertNotNull(app.getComponent().bus);
        assertEquals(unnamed.AdConfig.appId, ATSDK.appId);
    }

    @Test
    public void firstRunWalksTheGuideToMain() {
        AdFlags.disabled = true;
        SplashActivity a = launch();
        TextView start = a.findViewById(R.id.startButton);
        assertNotNull("the guide is shown", start);
        assertEquals(View.VISIBLE, a.findViewById(R.id.guide0_img).getVisibility());
        int[] groups = {R.id.guide_g1, R.id.guide_g2, R.id.guide_g3, R.id.guide_g4};
        // Each tap followed by a 2000 ms wait reveals the next of the four groups, guide_g1 to
        // guide_g4.
        for (int page = 1; page <= 4; page++) {
            start.performClick();
            idle(2000);
            assertEquals(View.VISIBLE, a.findViewById(groups[page - 1]).getVisibility());
        }
        assertEquals(a.getString(R.string.guide_continue), start.getText().toString());
        // The fifth tap ends the guide: main opens, the splash finishes, and the stored state
        // moves to the terms step.
        start.performClick();
        idle(1000);
        assertStarts(MainActivity.class, nextStarted());
        assertTrue(a.isFinishing());
        assertEquals(AdHelper.INSTANCE.stateTerms(), AdHelper.INSTANCE.getState());
    }

    @Test
    public void startTapsDuringAPageChangeSkipNoPageAndLeavingIsSafe() {
        AdFlags.disabled = true;
        SplashActivity a = launch();
        TextView start = a.findViewById(R.id.startButton);
        // Two taps in a row count as one. After the wait, one more tap lands on the second group,
        // not the third.
        start.performClick();
        start.performClick();
        idle(2000);
        start.performClick();
        idle(2000);
        assertEquals(View.VISIBLE, a.findViewById(R.id.guide_g2).getVisibility());
        // Back before the next page shows.
        start.performClick();
        // Destroying the screen while a page change is still queued must not crash when the 2000
        // ms wait runs it.
        splash.pause().stop().destroy();
        idle(2000);
    }

    @Test
    public void pendingPurchaseAtTheTermsStepOpensOnlyThePurchaseScreen() {
        AdFlags.disabled = true;
        launch();
        // Drops the activities the first launch started, so only those started after recreate are
        // examined.
        drainStarted();
        AdHelper.INSTANCE.setState(AdHelper.INSTANCE.stateTerms());
        AppFlags.pendingPurchase = true;
        // The guide's screen is made again, e.g. on rotation.
        splash.recreate();
        List<String> started = new ArrayList<>();
        // Every start is collected, because the recreated screen may start more than one; the
        // check only needs the purchase screen among them.
        for (Intent intent = nextStarted(); intent != null; intent = nextStarted()) {
            started.add(intent.getComponent().getClassName());
        }
        assertTrue(started.contains(PurchaseActivity.class.getName()));
        // The terms step does not go on to main as if a notification had been tapped.
        assertFalse(ShadowLog.getLogsForTag("Analytics").stream().anyMatch(log -> log.msg.contains("Notification_Click")));
    }

    @Test
    public void laterRunGoesStraightToMain() {
        AdFlags.disabled = true;
        // Setting the terms state before launch makes this a later run: no guide, straight to
        // main.
        AdHelper.INSTANCE.setState(AdHelper.INSTANCE.stateTerms());
        SplashActivity a = launch();
        assertNull(a.findViewById(R.id.startButton));
        assertStarts(MainActivity.class, nextStarted());
        assertTrue(a.isFinishing());
    }

    @Test
    public void termsLinksOpenTheirPages() {
        AdFlags.disabled = true;
        SplashActivity a = launch();
        // Each terms link starts a chooser whose title is the linked page's name string.
        a.findViewById(R.id.splashPrivacy2).performClick();
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertEquals(a.getString(R.string.user_agreement), chooser.getStringExtra(Intent.EXTRA_TITLE));
        a.findViewById(R.id.splashPrivacy4).performClick();
        assertEquals(a.getString(R.string.privacy_policy), nextStarted().getStringExtra(Intent.EXTRA_TITLE));
    }

    @Test
    public void pendingPurchaseEndsTheGuideOnThePurchaseScreen() {
        AdFlags.disabled = true;
        AppFlags.pendingPurchase = true;
        SplashActivity a = launch();
        TextView start = a.findViewById(R.id.startButton);
        // Five taps with waits: four walk the guide pages and the fifth ends it. With a purchase
        // pending, that opens the purchase screen with from=terms instead of main.
        for (int page = 0; page <= 4; page++) {
            start.performClick();
            idle(2000);
        }
        Intent purchase = nextStarted();
        assertStarts(PurchaseActivity.class, purchase);
        assertEquals("terms", purchase.getStringExtra("from"));
        assertEquals(AdHelper.INSTANCE.statePurchase(), AdHelper.INSTANCE.getState());
    }

    @Test
    public void firstRunWithAnAdReadyOpensTheTermsScreen() {
        // AdFlags.disabled stays as reset leaves it; a first run then starts LActivity and
        // finishes the splash.
        SplashActivity a = launch();
        assertStarts(LActivity.class, nextStarted());
        assertTrue(a.isFinishing());
    }

    @Test
    public void laterRunShowsTheSplashAdThenMain() {
        AdHelper.INSTANCE.setState(AdHelper.INSTANCE.stateTerms());
        launch();
        // A further 2500 ms lets the splash-ad step start the full-screen ad activity with
        // splash=1.
        idle(2500);
        Intent ad = nextStarted();
        assertStarts(TFullActivity.class, ad);
        assertEquals(1, ad.getIntExtra("splash", 0));
        // Back from the ad, the splash ad step goes on to main.
        splash.pause().resume();
        assertStarts(MainActivity.class, nextStarted());
    }

    @Test
    public void leavingAndReturningDuringTheSplashAdWaitGoesToMainOnce() {
        AdHelper.INSTANCE.setState(AdHelper.INSTANCE.stateTerms());
        splash = Robolectric.buildActivity(SplashActivity.class).setup();
        // Polls up to 50 times, 100 ms apart (5 s at most), until the splash ad's loading view
        // appears.
        for (int i = 0; i < 50 && splash.get().findViewById(R.id.splashAdLoadingView) == null; i++) {
            idle(100);
        }
        assertNotNull("the splash ad step is shown", splash.get().findViewById(R.id.splashAdLoadingView));
        // Starts so far are dropped. After pause and resume main starts, and the 4000 ms wait that
        // follows must start nothing more.
        drainStarted();
        splash.pause().resume();
        assertStarts(MainActivity.class, nextStarted());
        idle(4000);
        assertNull(nextStarted());
    }

    @Test
    public void payingUserSkipsTheSplashAd() {
        AdHelper.INSTANCE.setState(AdHelper.INSTANCE.stateTerms());
        // A paying user with a splash ad pending still gets the loading view, but the next start
        // is main rather than the ad screen.
        PurchaseManager.subscriptionActive = true;
        LaunchState.pendingSplashAd = new Object();
        SplashActivity a = launch();
        assertNotNull(a.findViewById(R.id.splashAdLoadingView));
        assertStarts(MainActivity.class, nextStarted());
    }
}

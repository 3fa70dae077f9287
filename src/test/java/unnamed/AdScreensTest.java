/*
 * Walks the app's main, chat, purchase, settings, exit and guide screens under Robolectric and
 * checks that native ads, the interstitial and the full-screen splash ad appear only when ads are
 * on. mainScreens and termsToEnd take the expected on/off state and assert the same walk for both
 * cases. The test methods therefore differ only in the flags they set first. Each next activity is
 * built from the intent the previous screen started, taken in order with nextStarted(), and
 * idle(ms) advances time so that delayed loads and timers complete.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static unnamed.AppState.assertStarts;
import static unnamed.AppState.drainStarted;
import static unnamed.AppState.idle;
import static unnamed.AppState.nextStarted;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chat.MainActivity;
import com.chat.R;
import com.chat.TFullActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.l.LActivity;
import com.purchase.PurchaseActivity;
import com.stfalcon.chatkit.c.features.demo.styled.StyledMessagesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;


@RunWith(RobolectricTestRunner.class)
public class AdScreensTest {
    @Before
    public void setUp() {
        AppState.reset();
    }

    // The view holds a rendered native ad whose label is on the screen.
    private static boolean showsAd(View view) {
        View label = view.findViewById(R.id.ad_headline);
        return label != null && label.isShown();
    }

    /**
     * A user's round of the main screen: home, a tip that opens the chat (its scene shows the
     * interstitial), the purchase bar, the settings tab, then back twice to the exit dialog.
     */
    private static void mainScreens(boolean on) {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 600 ms lets the home native ad load and render before the check; the home content
        // container stays GONE whether ads are on or off.
        idle(600);
        assertEquals(on, showsAd(main.findViewById(R.id.homeATNativeView)));
        assertEquals(View.GONE, main.findViewById(R.id.homeContentAdContainer).getVisibility());

        // Starts queued during setup are drained so that the nextStarted() below returns the chat
        // intent from the tip click.
        drainStarted();
        int impressions = AdCounters.impressionCount;
        main.findViewById(R.id.btn_writing_tips_1).performClick();
        // When on, the interstitial is up right after the click. After idle(0) both flags are
        // clear and the impression count has grown by one only when on, so a count of 3 becomes 4
        // when on and stays 3 when off.
        assertEquals(on, AdFlags.showingAd && AdFlags.showingFullScreenAd);
        idle(0);
        assertFalse(AdFlags.showingAd || AdFlags.showingFullScreenAd);
        assertEquals(impressions + (on ? 1 : 0), AdCounters.impressionCount);
        Intent chatIntent = nextStarted();
        assertStarts(StyledMessagesActivity.class, chatIntent);
        StyledMessagesActivity chat = Robolectric.buildActivity(StyledMessagesActivity.class, chatIntent).setup().get();
        idle(1000);
        assertEquals(on, showsAd(chat.findViewById(R.id.chatATNativeView)));

        main.findViewById(R.id.homePurchase).performClick();
        PurchaseActivity purchase = Robolectric.buildActivity(PurchaseActivity.class, nextStarted()).setup().get();
        idle(600);
        assertEquals(on, showsAd(purchase.findViewById(R.id.purchaseContentAdContainer)));

        ((BottomNavigationView) main.findViewById(R.id.bottomNavigation)).setSelectedItemId(R.id.menuTabSettings);
        idle(800);
        assertEquals(on, showsAd(main.findViewById(R.id.settingATNativeView)));

        main.onBackPressed();
        main.onBackPressed();
        Dialog exit = ShadowDialog.getLatestDialog();
        // When off, no exit dialog shows and main still finishes; when on, the dialog carries its
        // own native ad while the home container stays GONE, and confirming closes it.
        assertEquals(on, exit != null && exit.isShowing());
        if (on) {
            assertTrue(showsAd(exit.findViewById(R.id.exitContentAdContainer)));
            assertEquals(View.GONE, main.findViewById(R.id.homeContentAdContainer).getVisibility());
            exit.findViewById(R.id.positiveButton).performClick();
            assertFalse(exit.isShowing());
        }
        assertTrue(main.isFinishing());
    }

    @Test
    public void screensShowNativeAdsAndInterstitialWhenOn() {
        mainScreens(true);
    }

    @Test
    public void screensHideAdsWhenOffOrPaying() {
        // Ads are off either through the global disable flag or through an active subscription;
        // state is reset between the two runs so that only one cause holds at a time.
        AdFlags.disabled = true;
        mainScreens(false);
        AppState.reset();
        PurchaseManager.subscriptionActive = true;
        mainScreens(false);
    }

    // The guide's five pages; its end shows the full-screen ad when ads are on.
    private static ActivityController<LActivity> termsToEnd(boolean on) {
        ActivityController<LActivity> terms = Robolectric.buildActivity(LActivity.class).setup();
        idle(300);
        View start = terms.get().findViewById(R.id.startButton);
        start.performClick();
        idle(2000);
        assertEquals(on, showsAd(terms.get().findViewById(R.id.termsATNativeView)));
        // The first click already turned one page, so four more clicks, each followed by two
        // seconds, reach the end of the five pages.
        for (int page = 1; page < 5; page++) {
            start.performClick();
            idle(2000);
        }
        return terms;
    }

    @Test
    public void termsEndOpensFullScreenAdThatCountsDownThenMain() {
        ActivityController<LActivity> terms = termsToEnd(true);
        // When on, the terms screen stays open while the full-screen ad runs; the ad intent
        // carries the layout, the splash position and splash set to 1.
        assertFalse(terms.get().isFinishing());
        Intent intent = nextStarted();
        assertEquals(R.layout.activity_c_moon_ad, intent.getIntExtra("layoutResId", 0));
        assertEquals(AdManager2.POSITION_SPLASH, intent.getIntExtra("type", 0));
        assertEquals(1, intent.getIntExtra("splash", 0));
        TFullActivity full = Robolectric.buildActivity(TFullActivity.class, intent).setup().get();
        assertTrue(showsAd(full.findViewById(R.id.fullContentAdContainer)));
        TextView close = full.findViewById(R.id.native_ad_close);
        // The close button opens after five seconds.
        idle(4900);
        // At 4900 ms the button is still not clickable; at 5000 ms it becomes clickable and its
        // text switches to the skip message.
        assertFalse(close.isClickable());
        idle(100);
        assertTrue(close.isClickable());
        assertEquals(full.getString(R.string.ad_skip_ads_msg), close.getText().toString());
        close.performClick();
        assertTrue(full.isFinishing());

        // Back on the terms screen, it goes on to main.
        terms.pause().resume();
        assertStarts(MainActivity.class, nextStarted());
        assertTrue(terms.get().isFinishing());
    }

    @Test
    public void termsEndGoesStraightToMainWhenAdsOff() {
        AdFlags.disabled = true;
        ActivityController<LActivity> terms = termsToEnd(false);
        // With ads off, main is the only start and the terms screen finishes at once.
        assertStarts(MainActivity.class, nextStarted());
        assertNull(nextStarted());
        assertTrue(terms.get().isFinishing());
    }
}

/*
 * Tests the purchase screen from both ways into it: the chat bar and the main screen. Each test
 * starts from AppState.reset with ads off, so quota, purchase and queued-start state do not carry
 * over between tests. open checks the queued start and its source extra, and that both prices are
 * already formatted into the plan rows. Without a store set, every payment ends in the failure
 * toast. The second test installs a PaidStore so the same taps succeed, then checks the lifetime
 * and subscription results and where close leads when main is or is not open.
 */
package com.purchase;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppState.assertStarts;
import static unnamed.AppState.drainStarted;
import static unnamed.AppState.idle;
import static unnamed.AppState.nextStarted;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.chat.MainActivity;
import com.chat.R;
import com.stfalcon.chatkit.c.features.demo.styled.StyledMessagesActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;


import unnamed.AdFlags;
import unnamed.AppState;
import unnamed.BillingHelper;
import unnamed.ChatQuota;
import unnamed.PaidStore;
import unnamed.PurchaseManager;

@RunWith(RobolectricTestRunner.class)
public class PurchaseScreenTest {
    @Before
    public void setUp() {
        AppState.reset();
        AdFlags.disabled = true;
    }

    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /**
     * Reads, through Robolectric's shadow, the resource id that the drawable at the start of the
     * row was created from. This tells a selected plan row from an unselected one.
     */
    private static int iconOf(Activity activity, int id) {
        return shadowOf(((TextView) activity.findViewById(id)).getCompoundDrawablesRelative()[0]).getCreatedFromResId();
    }

    // The started purchase intent, after checking where it comes from; its screen is built with prices.
    private static PurchaseActivity open(String from) {
        Intent intent = nextStarted();
        assertStarts(PurchaseActivity.class, intent);
        assertEquals(from, intent.getStringExtra(PurchaseActivity.EXTRA_FROM));
        PurchaseActivity screen = Robolectric.buildActivity(PurchaseActivity.class, intent).setup().get();
        // Both prices must be shown as soon as setup returns: $3.99 in subs_month1_price and
        // $74.99 in lifetime_year1_price.
        assertEquals(screen.getString(R.string.iap_product_fuckweekly, "$3.99"), text(screen, R.id.subs_month1_price));
        assertEquals(screen.getString(R.string.iap_product_fuck3, "$74.99"), text(screen, R.id.lifetime_year1_price));
        return screen;
    }

    @Test
    public void chatBarOpensScreenWhosePlansEndUnpaidAndCloseGoesToMain() {
        ChatQuota.registerCallbacks(RuntimeEnvironment.getApplication());
        StyledMessagesActivity chat = Robolectric.buildActivity(StyledMessagesActivity.class).setup().get();
        chat.findViewById(R.id.chatBarPurchase).performClick();
        PurchaseActivity screen = open("chat");

        View close = screen.findViewById(R.id.purchase_close);
        // The close button stays hidden for just under a second. It is still GONE after 900 ms of
        // idle and VISIBLE after 100 ms more, so it appears between 900 and 1000 ms.
        idle(900);
        assertEquals(View.GONE, close.getVisibility());
        idle(100);
        assertEquals(View.VISIBLE, close.getVisibility());

        // Weekly is chosen from the start: continue runs the subscription, which ends unpaid.
        screen.findViewById(R.id.purchase_now).performClick();
        // 600 ms lets the failed purchase post its toast. The count of 1 shows no other toast was
        // raised before it.
        idle(600);
        assertEquals(screen.getString(R.string.iap_pay_failed), ShadowToast.getTextOfLatestToast());
        assertEquals(1, ShadowToast.shownToastCount());

        // Choosing lifetime swaps the start icons of the two price rows and leaves the continue
        // label as it was. Its payment also fails, bringing the toast count to 2.
        screen.findViewById(R.id.lifetime_year1).performClick();
        idle(600);
        assertEquals(R.drawable.icon_buy_select, iconOf(screen, R.id.lifetime_year1_price));
        assertEquals(R.drawable.icon_buy_unselect, iconOf(screen, R.id.subs_month1_price));
        assertEquals(screen.getString(R.string.guide_continue), text(screen, R.id.purchase_now));
        screen.findViewById(R.id.purchase_now).performClick();
        idle(600);
        assertEquals(2, ShadowToast.shownToastCount());
        assertEquals(screen.getString(R.string.iap_pay_failed), ShadowToast.getTextOfLatestToast());

        // Choosing weekly restores the first selection before the manage link is tested.
        screen.findViewById(R.id.subs_week1).performClick();
        idle(600);
        assertEquals(R.drawable.icon_buy_select, iconOf(screen, R.id.subs_month1_price));
        assertEquals(R.drawable.icon_buy_unselect, iconOf(screen, R.id.lifetime_year1_price));

        screen.findViewById(R.id.purchase_manage).performClick();
        idle(600);
        // Manage queues a VIEW intent for the store's subscriptions page. Because every payment
        // failed, the quota is still not free.
        Intent manage = nextStarted();
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        assertTrue(manage.getDataString().startsWith("https://play.google.com/store/account/subscriptions"));
        assertFalse(ChatQuota.isQuotaFree());

        // No main screen behind: close starts it.
        close.performClick();
        assertTrue(screen.isFinishing());
        assertStarts(MainActivity.class, nextStarted());
    }

    @Test
    public void mainScreenOpensScreenAndPaidLifetimeFreesQuota() {
        // With a PaidStore holding this order id, payments complete, so the same taps now grant
        // purchases.
        BillingHelper.store = new PaidStore("GPA.3301-0000-1111-22222");
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The main screen's own starts are not looked at here.
        drainStarted();
        main.findViewById(R.id.homePurchase).performClick();
        PurchaseActivity screen = open("home");

        screen.findViewById(R.id.lifetime_year1).performClick();
        idle(600);
        screen.findViewById(R.id.purchase_now).performClick();
        // No delay is needed with a paying store. After idle(0), the lifetime flag, the free
        // quota, the lifetime toast and the finishing screen are all in place.
        idle(0);
        assertTrue(PurchaseManager.isLifetimePurchased());
        assertTrue(ChatQuota.isQuotaFree());
        assertEquals(screen.getString(R.string.lifetime_tips), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());
        idle(600);

        // A subscription paid on a new visit gets the trial text; with main open, close only leaves.
        PurchaseManager.lifetimePurchased = false;
        // Built without a started intent, so it has no source extra. Continue buys the plan chosen
        // at start, which marks a subscription now that the lifetime flag is cleared.
        screen = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        screen.findViewById(R.id.purchase_now).performClick();
        idle(600);
        assertTrue(PurchaseManager.isSubscribed());
        assertEquals(screen.getString(R.string.iap_free_trial_tips_title), ShadowToast.getTextOfLatestToast());
        assertTrue(screen.isFinishing());

        screen = Robolectric.buildActivity(PurchaseActivity.class).setup().get();
        // 1000 ms is the point by which the first test saw close become visible.
        idle(1000);
        screen.findViewById(R.id.purchase_close).performClick();
        assertTrue(screen.isFinishing());
        // null means no start is left queued: neither this close nor the two screens that finished
        // above started anything.
        assertEquals(null, nextStarted());
    }
}

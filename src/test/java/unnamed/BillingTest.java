/*
 * Tests PurchaseManager billing through the store set in BillingHelper.store, after
 * AppState.reset() restores the app's statics, and disposes billing after each test. connect()
 * calls initBilling with a callback that records each purchase result as "success code" and keeps
 * the last price map, then idles the main looper so queued billing replies are delivered. The
 * tests cover price reporting with the default PlayStore, refusal of an order from PaidStore, and
 * the redeem-code path.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static unnamed.AppState.idle;

import android.app.Activity;
import android.os.Looper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class BillingTest {
    /**
     * Purchase results as "isSuccessful responseCode" strings, in arrival order.
     */
    private final List<String> results = new ArrayList<>();
    private Map<String, ProductPrice> prices;
    private Activity activity;

    @Before
    public void setUp() {
        AppState.reset();
        activity = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        PurchaseManager.disposeBilling();
    }

    /**
     * initBilling's replies arrive through the main looper, so idle() must run before prices or
     * status are read.
     */
    private void connect() {
        PurchaseManager.initBilling(activity, new PurchaseManager.PurchaseCallback() {
            @Override
            public void onPurchaseResult(Boolean isSuccessful, int responseCode, PurchaseError purchaseInfo) {
                results.add(isSuccessful + " " + responseCode);
            }

            @Override
            public void onPricesUpdated(Map<String, ProductPrice> iapKeyPrices) {
                prices = iapKeyPrices;
            }
        });
        idle();
    }

    @Test
    public void connectReportsPrices() {
        // Before billing is initialised, a subscription cannot start and startSubscription returns
        // false.
        assertFalse(PurchaseManager.startSubscription(activity, PurchaseManager.SUB_SKU));
        connect();
        // With the default store, connecting leaves the pro status value true and reports prices
        // keyed by SKU.
        assertTrue((Boolean) PurchaseManager.getProStatus().getValue());
        assertEquals("$3.99", prices.get(PurchaseManager.SUB_SKU).getPrice());
        assertEquals("$74.99", prices.get(PurchaseManager.LT_SKU).getPrice());
        assertEquals("USD", prices.get(PurchaseManager.LT_SKU).getCurrencyCode());
    }

    @Test
    public void orderNotFromPlayIsNotGranted() {
        // The store returns an order with the id "ORDER-1"; neither the subscription nor the
        // lifetime purchase reports a result or frees the quota.
        BillingHelper.store = new PaidStore("ORDER-1");
        connect();
        PurchaseManager.startSubscription(activity, PurchaseManager.SUB_SKU);
        PurchaseManager.startPurchase(activity, PurchaseManager.LT_SKU);
        idle();
        assertTrue(results.isEmpty());
        assertFalse(ChatQuota.isQuotaFree());
    }

    @Test
    public void redeemCodeIsRefusedOnMainThread() throws Exception {
        List<Boolean> answers = new ArrayList<>();
        // The callback asserts it runs on the main looper, and await pumps that looper until an
        // answer arrives.
        RedeemCodeHelper.INSTANCE.redeem(activity, "GIFT-2024", success -> {
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            answers.add(success);
        });
        AppState.await(() -> !answers.isEmpty());
        // The code is refused with a single false, and neither the quota nor the cached lifetime
        // flag changes.
        assertEquals(List.of(false), answers);
        assertFalse(ChatQuota.isQuotaFree());
        assertFalse(PrefsStore.isLifetimeCached());
    }
}

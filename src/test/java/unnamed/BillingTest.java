package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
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
    // A store that takes the payment, with the order id it is given: it exists only in the tests.
    static class PaidStore extends PlayStore {
        final String orderId;

        PaidStore(String orderId) {
            this.orderId = orderId;
        }

        @Override
        public String pay(Activity activity, String sku) {
            return orderId;
        }
    }

    private final List<String> results = new ArrayList<>();
    private final List<PurchaseError> records = new ArrayList<>();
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
        BillingHelper.store = new PlayStore();
    }

    private void connect() {
        PurchaseManager.initBilling(activity, new PurchaseManager.PurchaseCallback() {
            @Override
            public void onPurchaseResult(Boolean isSuccessful, int responseCode, PurchaseError purchaseInfo) {
                results.add(isSuccessful + " " + responseCode);
                records.add(purchaseInfo);
            }

            @Override
            public void onPricesUpdated(Map<String, ProductPrice> iapKeyPrices) {
                prices = iapKeyPrices;
            }
        });
        idle();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void connectReportsPricesAndManageOpensStore() {
        assertFalse(PurchaseManager.startSubscription(activity, PurchaseManager.SUB_SKU));
        connect();
        assertTrue((Boolean) PurchaseManager.getProStatus().getValue());
        assertEquals("$3.99", prices.get(PurchaseManager.SUB_SKU).getPrice());
        assertEquals("$74.99", prices.get(PurchaseManager.LT_SKU).getPrice());
        assertEquals("USD", prices.get(PurchaseManager.LT_SKU).getCurrencyCode());

        PurchaseManager.resumeBilling(activity);
        Intent manage = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, manage.getAction());
        assertTrue(manage.getDataString().startsWith("https://play.google.com/store/account/subscriptions"));
    }

    @Test
    public void purchaseAndSubscriptionEndUnpaid() {
        connect();
        assertTrue(PurchaseManager.startSubscription(activity, PurchaseManager.SUB_SKU));
        idle();
        assertTrue(PurchaseManager.startPurchase(activity, PurchaseManager.LT_SKU));
        idle();
        assertEquals(List.of("false 6", "false 6"), results);
        assertNull(records.get(0));
        assertFalse(PurchaseManager.isSubscribed());
        assertFalse(PurchaseManager.isLifetimePurchased());
        assertFalse(ChatQuota.isQuotaFree());
    }

    @Test
    public void paidStoreGrantsPlanAndFreesQuota() {
        BillingHelper.store = new PaidStore("GPA.3301-2345-6789-01234");
        connect();
        assertTrue(PurchaseManager.startSubscription(activity, PurchaseManager.SUB_SKU));
        idle();
        assertEquals(List.of("true 0"), results);
        assertEquals(PurchaseManager.SUB_SKU, records.get(0).getSku());
        assertTrue(PurchaseManager.isSubscribed());
        assertTrue(ChatQuota.isQuotaFree());

        PurchaseManager.subscriptionActive = false;
        assertTrue(PurchaseManager.startPurchase(activity, PurchaseManager.LT_SKU));
        idle();
        assertEquals(PurchaseManager.LT_SKU, records.get(1).getSku());
        assertTrue(PurchaseManager.isLifetimePurchased());
        assertTrue(ChatQuota.isQuotaFree());
    }

    @Test
    public void orderNotFromPlayIsNotGranted() {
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
        RedeemCodeHelper.INSTANCE.redeem(activity, "GIFT-2024", success -> {
            assertTrue(Looper.myLooper() == Looper.getMainLooper());
            answers.add(success);
        });
        for (int i = 0; i < 500 && answers.isEmpty(); i++) {
            Thread.sleep(10);
            idle();
        }
        assertEquals(List.of(false), answers);
        assertFalse(ChatQuota.isQuotaFree());
        assertFalse(PrefsStore.isLifetimeCached());
    }
}

// Stand-in for the billing wrapper library (a Play Billing connector): it connects to the store,
// reports the configured products with their prices, runs purchase and subscription flows and
// opens the store's subscription page. The store is `store`; the Play Store here takes no
// payment, so every flow ends unpaid.
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

public class BillingHelper {
    // Play Billing response codes.
    public static final int OK = 0;
    public static final int ERROR = 6;
    private static final String SUBSCRIPTIONS_URL = "https://play.google.com/store/account/subscriptions";

    public static BillingStore store = new PlayStore();

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String packageName;
    private final List<String> inApp = new ArrayList<>();
    private final List<String> subs;
    private ConnectionListener connectionListener;
    private PurchaseListener purchaseListener;
    private SubscriptionListener subscriptionListener;
    private boolean connected;

    public BillingHelper(Context context, List<String> inApp, List<String> consumable, List<String> subs,
                         String configKey, boolean debug) {
        this.packageName = context.getPackageName();
        this.inApp.addAll(inApp);
        this.inApp.addAll(consumable);
        this.subs = subs;
        // The listeners are set right after construction; the connection reports to them.
        handler.post(this::connect);
    }

    public void setConnectionListener(ConnectionListener listener) {
        connectionListener = listener;
    }

    public void setPurchaseListener(PurchaseListener listener) {
        purchaseListener = listener;
    }

    public void setSubscriptionListener(SubscriptionListener listener) {
        subscriptionListener = listener;
    }

    // Both listeners get the prices of every configured product the store sells.
    private void connect() {
        connected = true;
        Map<String, ProductPrice> prices = new HashMap<>();
        List<String> skus = new ArrayList<>(inApp);
        skus.addAll(subs);
        for (String sku : skus) {
            ProductPrice price = store.getPrice(sku);
            if (price != null) {
                prices.put(sku, price);
            }
        }
        connectionListener.onConnected(true, OK);
        purchaseListener.onPricesUpdated(prices);
        subscriptionListener.onSubscriptionPricesUpdated(prices);
    }

    public boolean launchPurchase(Activity activity, String sku) {
        return launch(activity, sku, inApp, false);
    }

    public boolean launchSubscription(Activity activity, String sku) {
        return launch(activity, sku, subs, true);
    }

    // A flow starts only while connected and for a configured product. A paid flow ends with the
    // acknowledged purchase, an unpaid one with the store's error code.
    private boolean launch(Activity activity, String sku, List<String> skus, boolean subscription) {
        if (!connected || !skus.contains(sku)) {
            return false;
        }
        handler.post(() -> {
            String orderId = store.pay(activity, sku);
            if (orderId == null) {
                connectionListener.onConnected(false, ERROR);
                return;
            }
            PurchaseError purchase = new PurchaseError(PurchaseError.PURCHASED, sku, orderId, packageName,
                    System.currentTimeMillis(), true, UUID.randomUUID().toString());
            if (subscription) {
                subscriptionListener.onSubscriptionPurchased(purchase);
            } else {
                purchaseListener.onProductPurchased(purchase);
            }
        });
        return true;
    }

    // Opens the store's page where the user manages the app's subscription.
    public void resume(Activity activity) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW,
                Uri.parse(SUBSCRIPTIONS_URL + "?package=" + packageName)));
    }

    // Disconnects; flows still pending report nothing.
    public void end() {
        connected = false;
        handler.removeCallbacksAndMessages(null);
    }
}

/*
 * Keeps the app's purchase state in static fields and wires it to one shared BillingHelper.
 * initBilling creates the helper with one in-app SKU (LT_SKU) and one subscription SKU (SUB_SKU),
 * then sets connection, purchase and subscription listeners. These listeners set lifetimePurchased
 * and subscriptionActive, send analytics events and tell an optional PurchaseCallback the result.
 * The other methods read those flags, look up prices and currency with fixed fallbacks, and start,
 * resume or end billing through billingClient. startPurchase and startSubscription return false
 * until initBilling has set billingClient.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public class PurchaseManager {
    /**
     * Taken from AiService.debug when the class loads; it only gates building of debug message
     * strings.
     */
    public static final boolean debug = AiService.debug;
    public static final String configKey = null;
    /**
     * Price table keyed by SKU; the lookups below use it only when it is non-null and has entries,
     * otherwise they fall back to fixed values.
     */
    public static Map<String, ProductPrice> skuDetails = new HashMap<>();
    /**
     * initBilling sets this to false and the connection listener then sets it to the connected
     * flag, so it follows the billing connection rather than any purchase.
     */
    public static StateHolder<Boolean> proStatus = new StateHolder<>();
    public static boolean lifetimePurchased = false;


    /**
     * Set only by the subscription listeners, and left true only for an acknowledged purchase in
     * state 1 whose order id starts with "GPA.".
     */
    public static boolean subscriptionActive = false;

    /**
     * 已知 SKU 原样返回，否则返回 "noSet"
     */
    public static String normalizeSku(String sku) {
        // A null sku matches neither constant and yields "noSet" without throwing, because equals
        // is called on the constants.
        if (SUB_SKU.equals(sku)) return SUB_SKU;
        if (LT_SKU.equals(sku)) return LT_SKU;
        return  "noSet";
    }


    /**
     * 处理上报
     */
    public static void logPurchaseEvent(String event, PurchaseError purchaseInfo) {
        try {
            JSONObject map = new JSONObject();
            // Six fields go into the event; cost comes from getSkuCost's fixed list, not from the
            // price table. Any exception, such as a null purchaseInfo, is caught and the event is
            // dropped without notice.
            map.put("purchaseState", purchaseInfo.getPurchaseState());
            map.put("sku", purchaseInfo.getSku());
            map.put("orderId", purchaseInfo.getOrderId());
            map.put("cost", getSkuCost(purchaseInfo.getSku()));
            map.put("packageName", purchaseInfo.getPackageName());
            map.put("purchaseTime", purchaseInfo.getPurchaseTime());
            if (debug) {
                String infoMessage = "PurchaseProxy _logEvent: PurchaseInfo=" + purchaseInfo;
                String mapMessage = "PurchaseProxy _logEvent: map=" + map;
            }
            Analytics.logJsonEvent(event, map, EventTarget.DEFAULT);
        }  catch (Exception e) {

        }

    }
    /**
     * Fixed list costs: SUB_SKU gives 3.99, LT_SKU gives 74.99, and any other value, null
     * included, gives 1.11.
     */
    public static double getSkuCost(String sku) {
        if (SUB_SKU.equals(sku)) return 3.99;
        if (LT_SKU.equals(sku)) return 74.99;
        return 1.11;
    }

    public static void logAnalyticsEvent(String name, String detail) {
        Analytics.trackEvent(AppContext.TAG, name, detail);
    }

    // 取币种，找不到退回 "USD"
    public static String getCurrencyCode(String sku) {
        try {
            // If the table has entries but not this sku, get returns null, the call on it throws,
            // and the catch falls through to "USD".
            if (skuDetails != null && skuDetails.size() != 0) {
                return skuDetails.get(sku).getCurrencyCode();
            }
        } catch (Exception e) {
        }
        return "USD";
    }

    // 取价格，没有价格表时按 SKU 给默认价，最后兜底 1.11
    public static double getSkuPriceAmount(String sku) {
        try {
            // Fallback order differs by table state: with an empty or null table, "weekly_0610"
            // gives 3.99 and "lifetime" gives 74.99; with a non-empty table that lacks the sku,
            // the lookup throws and even those two SKUs get 1.11.
            if (skuDetails != null && skuDetails.size() != 0) {
                return skuDetails.get(sku).getPriceAmount();
            } else {
                if (PurchaseManager.SUB_SKU.equals(sku)) {
                    return 3.99;
                } else if (PurchaseManager.LT_SKU.equals(sku)) {
                    return 74.99;
                }
            }

        } catch (Exception e) {
        }
        return 1.11;
    }

    public static void reportEvent(String eventType, String skuValue) {
        logAnalyticsEvent(eventType, skuValue);
    }
    public static void reportPurchase(String eventName, PurchaseError purchaseInfo) {
        logPurchaseEvent(eventName, purchaseInfo);
    }

    public static boolean isLifetimePurchased() {
        return lifetimePurchased;
    }

    /**
     * Returns the same flag as isSubscriptionActive.
     */
    public static boolean isSubscribed() {
        return subscriptionActive;
    }

    public static boolean isSubscriptionActive() {
        return subscriptionActive;
    }

    public static String getEmptyString() {
        return "";
    }

    public interface PurchaseCallback {
        /**
         * Called with false, the response code and null when the connection fails, and with true,
         * 0 and the purchase when a purchase passes the checks.
         */
        void onPurchaseResult(Boolean isSuccessful, int responseCode, PurchaseError purchaseInfo);

        void onPricesUpdated(Map<String, ProductPrice> iapKeyPrices);
    }

    public static final String LT_SKU = "lifetime";
    public static final String SUB_SKU = "weekly_0610";

    public static StateHolder getProStatus() {
        return proStatus;
    }
    public static BillingHelper billingClient = null;

    //初始化内购
    public static void initBilling(Context context, PurchaseCallback callback) {
        // Reset before the helper exists, so observers see false until the connection listener
        // reports.
        proStatus.setValue(false);

        // Lifetime is sold as a one-time in-app product and SUB_SKU as a subscription; the store
        // list is empty.
        List<String> inAppSKUs = Collections.singletonList(LT_SKU);
        List<String> storeSKUs = Collections.emptyList();
        List<String> subsSKUs = Collections.singletonList(SUB_SKU);

        billingClient = new BillingHelper(context, inAppSKUs, storeSKUs, subsSKUs, configKey, debug);


        billingClient.setConnectionListener(new ConnectionListener() {
            @Override
            public void onConnected(boolean connected, int responseCode) {
                // The callback hears only about failed connections; a successful one just updates
                // proStatus.
                proStatus.setValue(connected);
                if (callback != null && !connected)
                    callback.onPurchaseResult(false, responseCode, null);
            }
        });

        billingClient.setPurchaseListener(new PurchaseListener() {
            @Override
            public void onPricesUpdated(Map iapKeyPrices) {
                if (PurchaseManager.debug) {
                    String message = "onPricesUpdated: iapKeyPrices=" + iapKeyPrices;
                }

            }

            @Override
            public void onProductPurchased(PurchaseError purchaseInfo) {
                if (PurchaseManager.debug) {
                    String message = "内购---onProductPurchased: purchaseInfo=" + purchaseInfo;
                }
                // The flag is set true and then set back to false unless the order id is non-empty
                // and starts with "GPA.", so an empty id turns a lifetime purchase in state 1 into
                // no entitlement, clearing any true value set earlier.
                if (isLifetimeSku(purchaseInfo.getSku()) && purchaseInfo.getPurchaseState() == 1) {
                    PurchaseManager.lifetimePurchased = true;
                    // 获取订单号
                    String orderId = purchaseInfo.getOrderId();
                    // 检查订单号是否以 GPA. 开头
                    if (!TextUtils.isEmpty(orderId) && orderId.startsWith("GPA.")) {
                    } else {
                        PurchaseManager.lifetimePurchased = false;
                    }
                    // Reporting and the callback happen only when the flag survived the order-id
                    // check.
                    if (PurchaseManager.isLifetimePurchased()) {
                        reportEvent("inapp", purchaseInfo.getSku());
                    }


                    // add 更新UI==============================================
                    if (PurchaseManager.isLifetimePurchased() && callback != null) {
                        callback.onPurchaseResult(true, 0, purchaseInfo);
                    }
                    return;
                } else {
                    // Any other SKU or purchase state is logged as "sku_state", for example
                    // "lifetime_2" for a lifetime purchase in state 2.
                    Analytics.logEvent(AppContext.TAG, "Pro_Plan_Exception", purchaseInfo.getSku() + "_" + purchaseInfo.getPurchaseState());
                }

            }

            @Override
            public void onProductRestored(PurchaseError purchaseInfo) {
                if (PurchaseManager.debug) {
                    String message = "onProductRestored: purchaseInfo=" + purchaseInfo;
                }
                // Restores use the same SKU, state and order-id checks as purchases, but report
                // nothing and never call the callback.
                if (isLifetimeSku(purchaseInfo.getSku()) && purchaseInfo.getPurchaseState() == 1) {
                    PurchaseManager.lifetimePurchased = true;
                    String orderId = purchaseInfo.getOrderId();
                    // 检查订单号是否以 GPA. 开头
                    if (TextUtils.isEmpty(orderId) || !orderId.startsWith("GPA.")) {
                        PurchaseManager.lifetimePurchased = false;
                    }
                } else {
                    Analytics.logEvent(AppContext.TAG, "Pro_Plan_Exception", purchaseInfo.getSku() + "_" + purchaseInfo.getPurchaseState());
                }
            }
        });
        //订阅信息回调
        billingClient.setSubscriptionListener(new SubscriptionListener() {
            @Override
            public void onSubscriptionPricesUpdated(Map<String, ProductPrice> iapKeyPrices) {
                if (PurchaseManager.debug) {
                    String message = "订阅---Subs onPricesUpdated: iapKeyPrices=" + iapKeyPrices;
                }
                if (callback != null) {
                    callback.onPricesUpdated(iapKeyPrices);
                }
            }

            @Override
            public void onSubscriptionPurchased(PurchaseError purchaseInfo) {
                if (PurchaseManager.debug) {
                    String message = "订阅---onSubscriptionPurchased: purchaseInfo=" + purchaseInfo;
                }
                // Purchases whose SKU is not in isSubscriptionSku are ignored with no logging and
                // no callback.
                if (!isSubscriptionSku(purchaseInfo.getSku())) {
                    return;
                }
                // Unlike the lifetime path, a subscription must also be acknowledged before it
                // counts.
                if (purchaseInfo.isAcknowledged() && purchaseInfo.getPurchaseState() == 1) {
                    subscriptionActive = true;
                    String orderId = purchaseInfo.getOrderId();
                    // 检查订单号是否以 GPA. 开头
                    if (TextUtils.isEmpty(orderId) || !orderId.startsWith("GPA.")) {
                        subscriptionActive = false;
                    }
                    if (PurchaseManager.isSubscriptionActive()) {
                        reportEvent("subscribe", purchaseInfo.getSku());
                    }
                } else {
                    // An unacknowledged purchase or any other state is reported as an unsubscribe;
                    // this branch does not change subscriptionActive.
                    reportPurchase("Pro_Plan_Unsubscribe", purchaseInfo);
                    reportEvent("unsubscribe", purchaseInfo.getSku());
                    Analytics.logEvent(AppContext.TAG, "Pro_Plan_Exception", purchaseInfo.getSku() + "_" + purchaseInfo.getPurchaseState());
                }

                // add 更新UI==============================================
                if (PurchaseManager.isSubscriptionActive() && callback != null) {
                    callback.onPurchaseResult(true, 0, purchaseInfo);
                }
                // add 更新UI==============================================

            }

            @Override
            public void onSubscriptionRestored(PurchaseError purchaseInfo) {
                if (PurchaseManager.debug) {
                    String message = "订阅---onSubscriptionRestored: purchaseInfo=" + purchaseInfo;
                }
                if (!isSubscriptionSku(purchaseInfo.getSku())) {
                    return;
                }
                // Same checks as onSubscriptionPurchased, with no subscribe report and no
                // callback.
                if (purchaseInfo.isAcknowledged() && purchaseInfo.getPurchaseState() == 1) {
                    subscriptionActive = true;
                    String orderId = purchaseInfo.getOrderId();
                    // 检查订单号是否以 GPA. 开头
                    if (TextUtils.isEmpty(orderId) || !orderId.startsWith("GPA.")) {
                        subscriptionActive = false;
                    }
                } else {
                    reportPurchase("Pro_Plan_Unsubscribe", purchaseInfo);
                    reportEvent("unsubscribe", purchaseInfo.getSku());
                    Analytics.logEvent(AppContext.TAG, "Pro_Plan_Exception", purchaseInfo.getSku() + "_" + purchaseInfo.getPurchaseState());
                }
            }
        });
    }

    public static boolean isLifetimeSku(String sku) {
        return LT_SKU.equals(sku);
    }

    public static boolean isSubscriptionSku(String sku) {
        // Accepts eleven fixed SKU strings, one of them SUB_SKU; LT_SKU is not among them.
        return "chatmind_mothly".equals(sku)
                || "chatmind_mothly_ft7d".equals(sku)
                || "chatmind_subscription_annually".equals(sku)
                || "chatmind_subscription_monthly".equals(sku)
                || "chatmind_weekly".equals(sku)
                || "chatmind_weekly_ft3d".equals(sku)
                || "chatmind_yearly".equals(sku)
                || "chatmind_yearly_ft14d".equals(sku)
                || "chatmind_0.99".equals(sku)
                || "chatmind_premium_lifetime".equals(sku)
                || "weekly_0610".equals(sku);
    }

    public static boolean refreshLifetimeStatus() {
        // The cache can only set the flag to true; a missing cache entry never clears a flag that
        // is already true.
        if (PrefsStore.isLifetimeCached()) {
            lifetimePurchased = true;
        }
        return lifetimePurchased;
    }

    public static void resumeBilling(Activity activity) {
        if (billingClient != null) {
            // Does nothing before initBilling has run.
            billingClient.resume(activity);
        }
    }

    public static void restartBilling(Activity activity, PurchaseCallback callback) {
        if (billingClient != null) {
            // The existing helper is ended before initBilling replaces billingClient with a new
            // one and its own listeners.
            billingClient.end();
        }
        initBilling(activity, callback);
    }

    public static void disposeBilling() {
        // The reference is kept, so the null checks in resumeBilling, startPurchase and
        // startSubscription still pass after this call.
        if (billingClient != null) {
            billingClient.end();
        }
    }

    public static void initBillingWithoutListener(Context context) {
        // With a null callback every notification is skipped by the listeners' null checks, while
        // the flags and analytics still update.
        initBilling(context, null);
    }


    public static void markLifetimePurchased() {
        // Sets the flag with no checks; a later lifetime purchase event that fails the order-id
        // check sets it back to false.
        lifetimePurchased = true;
    }

    public static boolean startPurchase(Activity activity, String subsSKU) {
        if (debug) {
            String message = "唤起内购startBuyIAP: subsSKU=" + subsSKU;
        }
        // Returns false when initBilling has not run; otherwise returns whatever launchPurchase
        // reports.
        if (billingClient == null) {
            return false;
        }
        return billingClient.launchPurchase(activity, subsSKU);
    }

    public static boolean startSubscription(Activity activity, String subsSKU) {
        if (debug) {
            String message = "唤起订阅startSubsIAP: subsSKU=" + subsSKU;
        }
        if (billingClient == null) {
            return false;
        }
        // Same null guard as startPurchase, but the flow is started with launchSubscription.
        return billingClient.launchSubscription(activity, subsSKU);
    }
}

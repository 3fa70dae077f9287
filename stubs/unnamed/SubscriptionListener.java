// Stand-in for the billing wrapper library's listener of subscriptions.
package unnamed;

import java.util.Map;

public interface SubscriptionListener {
    void onSubscriptionPricesUpdated(Map<String, ProductPrice> iapKeyPrices);

    void onSubscriptionPurchased(PurchaseError purchaseInfo);

    void onSubscriptionRestored(PurchaseError purchaseInfo);
}

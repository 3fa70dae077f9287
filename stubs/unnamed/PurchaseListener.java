// Stand-in for the billing wrapper library's listener of one-time products.
package unnamed;

import java.util.Map;

public interface PurchaseListener {
    void onPricesUpdated(Map iapKeyPrices);

    void onProductPurchased(PurchaseError purchaseInfo);

    void onProductRestored(PurchaseError purchaseInfo);
}

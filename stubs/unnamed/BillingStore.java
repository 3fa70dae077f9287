// Stand-in for the Play Store behind the billing library: what it sells and how it answers a
// purchase flow. PlayStore is the store the app talks to.
package unnamed;

import android.app.Activity;

public interface BillingStore {
    // The product's price, or null for a product the store does not sell.
    ProductPrice getPrice(String sku);

    // Takes the payment of one flow: the new order's id, or null when the flow ends unpaid.
    String pay(Activity activity, String sku);
}

// Stand-in for the Play Store: it sells the app's two plans at their list prices and takes no
// payment, so every purchase or subscription flow ends unpaid.
package unnamed;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;

public class PlayStore implements BillingStore {
    private static final Map<String, ProductPrice> PRICES = new HashMap<>();

    static {
        PRICES.put("weekly_0610", new ProductPrice("$3.99", "USD", 3.99));
        PRICES.put("lifetime", new ProductPrice("$74.99", "USD", 74.99));
    }

    @Override
    public ProductPrice getPrice(String sku) {
        return PRICES.get(sku);
    }

    @Override
    public String pay(Activity activity, String sku) {
        return null;
    }
}

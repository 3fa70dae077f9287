package unnamed;

import android.app.Activity;

/** A store that takes the payment, with the order id it is given: it exists only in the tests. */
public class PaidStore extends PlayStore {
    private final String orderId;

    public PaidStore(String orderId) {
        this.orderId = orderId;
    }

    @Override
    public String pay(Activity activity, String sku) {
        return orderId;
    }
}

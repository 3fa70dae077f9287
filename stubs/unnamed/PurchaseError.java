// Stand-in for the billing wrapper library's purchase record (the store's Purchase, flattened).
package unnamed;

/**
 * Holds one purchase's fields, fixed at construction; toString shows product, order, state,
 * acknowledgement and time, omitting package name and token.
 */
public class PurchaseError {
    // Purchase states as the store reports them.
    public static final int PURCHASED = 1;

    private final int purchaseState;
    private final String sku;
    private final String orderId;
    private final String packageName;
    private final long purchaseTime;
    private final boolean acknowledged;
    private final String code;

    public PurchaseError(int purchaseState, String sku, String orderId, String packageName,
                         long purchaseTime, boolean acknowledged, String code) {
        this.purchaseState = purchaseState;
        this.sku = sku;
        this.orderId = orderId;
        this.packageName = packageName;
        this.purchaseTime = purchaseTime;
        this.acknowledged = acknowledged;
        this.code = code;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public String getSku() {
        return sku;
    }

    public String getOrderId() {
        return orderId;
    }

    public String getPackageName() {
        return packageName;
    }

    public long getPurchaseTime() {
        return purchaseTime;
    }

    public boolean isAcknowledged() {
        return acknowledged;
    }

    // The purchase token.
    public String getCode() {
        return code;
    }

    @Override
    public String toString() {
        return "PurchaseInfo{sku=" + sku + ", orderId=" + orderId + ", state=" + purchaseState
                + ", acknowledged=" + acknowledged + ", time=" + purchaseTime + "}";
    }
}

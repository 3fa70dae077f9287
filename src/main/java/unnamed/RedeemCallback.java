package unnamed;

/**
 * The answer to a redeem code, delivered on the main thread.
 */
public interface RedeemCallback {
    void onResult(boolean success);
}

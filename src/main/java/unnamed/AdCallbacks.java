package unnamed;

/**
 * Listeners the screens hand to AdManager2.
 */
public class AdCallbacks {
    // A click on the rendered native ad (onAdClick).
    public interface NativeClickListener extends NativeAdManager.NativeAdCallback {
    }
}

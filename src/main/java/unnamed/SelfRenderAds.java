package unnamed;

import android.app.Activity;
import android.view.View;

import com.anythink.nativead.api.ATNativeView;

/**
 * The settings screen's self-render native ad slot (see NativeAdManager.showSlot).
 */
public class SelfRenderAds {
    // Height of the slot in pixels.
    public static int adHeight;

    public static boolean isAvailable() {
        return AdManager2.isReady();
    }

    public static boolean show(Activity activity, NativeAdManager.NativeAdCallback callback, ATNativeView nativeView, View selfRenderView) {
        return NativeAdManager.showSlot(activity, callback, nativeView, selfRenderView, adHeight);
    }
}

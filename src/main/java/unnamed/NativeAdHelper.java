package unnamed;

import android.app.Activity;
import android.view.View;

import com.anythink.nativead.api.ATNativeView;

/**
 * The terms screen's self-render native ad slot (see NativeAdManager.showSlot).
 */
public class NativeAdHelper {
    // Height of the slot in pixels.
    public static int adHeight;

    public static boolean isNativeEnabled() {
        return AdManager2.isReady();
    }

    public static boolean renderNativeAd(Activity activity, NativeAdManager.NativeAdCallback callback, ATNativeView nativeView, View selfRenderView) {
        return NativeAdManager.showSlot(activity, callback, nativeView, selfRenderView, adHeight);
    }
}

package unnamed;

import android.app.Activity;
import android.view.View;

import com.anythink.nativead.api.ATNativeView;

/**
 * The home screen's self-render native ad slot (see NativeAdManager.showSlot).
 */
public class InterstitialAds {
    // Height of the slot in pixels.
    public static int adSize;

    public static boolean isReady() {
        return AdManager2.isReady();
    }

    public static boolean show(Activity activity, NativeAdManager.NativeAdCallback callback, ATNativeView nativeView, View selfRenderView) {
        return NativeAdManager.showSlot(activity, callback, nativeView, selfRenderView, adSize);
    }
}

package unnamed;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.anythink.core.api.ATAdInfo;
import com.anythink.nativead.api.ATNative;
import com.anythink.nativead.api.ATNativeAdView;
import com.anythink.nativead.api.ATNativeEventListener;
import com.anythink.nativead.api.ATNativeView;
import com.anythink.nativead.api.NativeAd;
import com.chatmind.ai.gpt.R;

/**
 * The TopOn native ad: one loader for the app and one ad kept ready. A show renders the ready ad
 * into a screen's ATNativeView and starts loading the next one.
 */
public class NativeAdManager {
    public static final int STATUS_NONE = 0;
    public static final int STATUS_LOADING = 1;
    public static final int STATUS_READY = 2;

    // Source and request id that the native ad events are logged with.
    public static String adSource = "noSet";
    public static String adRequestId = "noSet";
    // eCPM of the last shown ad; the local SDK reports none.
    public static double ecpm;
    // Height in pixels of the chat screen's self-render slot.
    public static int chatSlotHeight;

    public static ATNative loader;
    public static int status = STATUS_NONE;

    public interface NativeAdCallback {
        void onAdClick(ATNativeAdView view, ATAdInfo info);
    }

    /**
     * Does nothing while an ad is loading or ready.
     */
    public static void loadAd(Context context) {
        if (status != STATUS_NONE) {
            return;
        }
        if (loader == null) {
            loader = new ATNative(context.getApplicationContext(), AdConfig.nativePlacementId, () -> {
                status = STATUS_READY;
                Analytics.logEvent(AppContext.appContext, "AD_onLoaded_Native", adSource, adRequestId, null, "Topon");
            });
        }
        status = STATUS_LOADING;
        loader.makeAdRequest();
    }

    public static int getNativeAdStatus() {
        return status;
    }

    public static boolean isNativeReady() {
        return status == STATUS_READY;
    }

    public static boolean hasNativeAd() {
        return isNativeReady();
    }

    /**
     * selfRenderView becomes the ad's view inside nativeView; both are made visible. False when no
     * ad is ready.
     */
    public static boolean showNativeAd(Context context, NativeAdCallback callback, ATNativeView nativeView, View selfRenderView) {
        NativeAd ad = isNativeReady() && nativeView != null ? loader.getNativeAd() : null;
        if (ad == null) {
            return false;
        }
        ad.setNativeEventListener(new ATNativeEventListener() {
            @Override
            public void onAdImpressed(ATNativeAdView view, ATAdInfo info) {
                Analytics.logEvent(context, "AD_Show_Native", adSource, adRequestId, info, "Topon");
            }

            @Override
            public void onAdClicked(ATNativeAdView view, ATAdInfo info) {
                Analytics.logEvent(context, "AD_Click_Native", adSource, adRequestId, info, "Topon");
                if (callback != null) {
                    callback.onAdClick(view, info);
                }
            }
        });
        ad.renderAdContainer(nativeView, selfRenderView);
        selfRenderView.setVisibility(View.VISIBLE);
        nativeView.setVisibility(View.VISIBLE);
        status = STATUS_NONE;
        loadAd(context);
        return true;
    }

    /**
     * The self-render slots (this one on the chat screen, InterstitialAds, SelfRenderAds,
     * NativeAdHelper): the small template fills selfRenderView, at least height pixels high. With
     * ads off or the user paying, the slot is hidden.
     */
    static boolean showSlot(Activity activity, NativeAdCallback callback, ATNativeView nativeView, View selfRenderView, int height) {
        if (nativeView == null || selfRenderView == null || !AdManager2.isReady()) {
            if (nativeView != null && !AdManager2.adsOn()) {
                nativeView.setVisibility(View.GONE);
            }
            return false;
        }
        if (selfRenderView instanceof ViewGroup) {
            ((ViewGroup) selfRenderView).removeAllViews();
            LayoutInflater.from(activity).inflate(R.layout.ad_unified_small, (ViewGroup) selfRenderView, true);
        }
        selfRenderView.setMinimumHeight(height);
        return showNativeAd(activity, callback, nativeView, selfRenderView);
    }

    public static boolean show(Activity activity, NativeAdCallback callback, ATNativeView nativeView, View selfRenderView) {
        return showSlot(activity, callback, nativeView, selfRenderView, chatSlotHeight);
    }

    public static boolean canLoad() {
        return AdManager2.adsOn() && status == STATUS_NONE;
    }

    public static void load(Activity activity) {
        loadAd(activity);
    }
}

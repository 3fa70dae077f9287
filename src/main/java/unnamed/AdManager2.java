package unnamed;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeView;
import com.chat.TFullActivity;
import com.chatmind.ai.gpt.R;

/**
 * The screens' ad facade over AppAdManager and NativeAdManager: preloading, readiness, and the
 * native ad in a screen's content container.
 */
public class AdManager2 {
    // Splash and terms exit: the full-screen ad with the countdown close.
    public static final int POSITION_SPLASH = 996;

    // Ads are on and the user does not pay.
    public static boolean adsOn() {
        return AppConfig.isAdEnabled() && SdkSwitch.enabled && !AppConfig.isPro();
    }

    // Preloads the native ad. prepare and loadNative are the same call.
    public static void init() {
        if (adsOn()) {
            AppAdManager.loadNativeAd(AppContext.appContext, 18);
        }
    }

    public static void prepare() {
        init();
    }

    public static void loadNative() {
        init();
    }

    // The splash: the app-open ads (full-screen native and interstitial) load.
    public static void init(Activity activity) {
        if (adsOn()) {
            AppAdManager.onSplashCreated(activity);
        }
    }

    // The main screen: the interstitial for its scenes and the home native ad.
    public static void loadAds(Activity activity) {
        if (adsOn()) {
            AppAdManager.loadInterstitial(activity);
            AppAdManager.showHomeInterstitial(activity);
        }
    }

    public static boolean isReady() {
        return adsOn() && AppAdManager.isNativeReady();
    }

    public static boolean canShow() {
        return isReady();
    }

    public static boolean isSplashAdReady() {
        return isReady();
    }

    public static boolean isBackupAdReady() {
        return adsOn() && AppAdManager.isInterstitialReady();
    }

    public static boolean shouldShowExitAd() {
        return isReady();
    }

    public static AdConfig getAdConfig(int position) {
        AdConfig config = new AdConfig();
        config.layoutResId = position == POSITION_SPLASH
                ? R.layout.activity_c_moon_ad : R.layout.activity_j_moon_ad_exception;
        config.type = position;
        config.nativeResourceLayout = R.layout.ad_unified_big;
        return config;
    }

    /**
     * Renders the ready native ad with the template layout into the container and shows it; else
     * hides the container and, with loadIfMissing, loads one for next time. nativeView and
     * selfRender are the screen's self-render slot, which the slot helpers fill instead.
     */
    public static boolean showNative(Activity activity, boolean loadIfMissing, int source, FrameLayout container, int layout,
                                     AdCallbacks.NativeClickListener listener, ATNativeView nativeView, View selfRender) {
        if (container == null || !isReady()) {
            return hide(container, loadIfMissing);
        }
        ATNativeView adView = new ATNativeView(activity);
        View template = LayoutInflater.from(activity).inflate(layout, adView, false);
        if (!AppAdManager.showNativeAd(activity, source, listener, adView, template)) {
            return hide(container, loadIfMissing);
        }
        container.removeAllViews();
        container.addView(adView);
        container.setVisibility(View.VISIBLE);
        return true;
    }

    private static boolean hide(FrameLayout container, boolean loadIfMissing) {
        if (container != null) {
            container.setVisibility(View.GONE);
        }
        if (loadIfMissing) {
            init();
        }
        return false;
    }

    public static boolean showContentAd(Activity activity, boolean loadIfMissing, int source, FrameLayout container, int layout,
                                        AdCallbacks.NativeClickListener listener, ATNativeView nativeView, View selfRender) {
        return showNative(activity, loadIfMissing, source, container, layout, listener, nativeView, selfRender);
    }

    public static boolean showNativeAd(Activity activity, boolean loadIfMissing, int source, FrameLayout container, int layout,
                                       AdCallbacks.NativeClickListener listener, ATNativeView nativeView, View selfRender) {
        return showNative(activity, loadIfMissing, source, container, layout, listener, nativeView, selfRender);
    }

    /**
     * The full-screen ad (TFullActivity): its close button closes it, whether or not an ad could
     * be shown; type is the position.
     */
    public static boolean showNativeAd(Activity activity, int mediation, int type, FrameLayout container, int layout,
                                       AdCallbacks.NativeClickListener listener, ATNativeView nativeView, View selfRender) {
        if (activity instanceof TFullActivity) {
            TFullActivity full = (TFullActivity) activity;
            TFullActivity.getCloseButton(full).setOnClickListener(v -> TFullActivity.requestClose(full));
        }
        return showNative(activity, false, type, container, layout, listener, nativeView, selfRender);
    }
}

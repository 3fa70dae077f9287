/*
 * Static facade that gates, loads and shows native, interstitial and reward ads through the
 * AnyThink SDK, logging analytics events along the way. Load paths return early unless
 * SdkSwitch.enabled is set and AppConfig.isRestricted() is false. Interstitials also need
 * interstitialEnabled and AppConfig.isAllowed(). The interstitial and reward wrappers are each
 * created once, on the first call that passes the gates, and kept in static fields for reuse.
 * Native ad state lives in NativeAdManager's static fields, which this class writes before each
 * load or show.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.view.View;
import android.webkit.WebView;
import android.widget.Toast;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATDebuggerConfig;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.core.api.DeviceInfoCallback;
import com.anythink.interstitial.api.ATInterstitialExListener;
import com.anythink.nativead.api.ATNativeView;
import com.chatmind.ai.gpt.R;

public class AppAdManager {
    /**
     * When true, initSdk also installs a debugger config and logs the SDK version and test-mode
     * device info.
     */
    public static boolean debugMode = false;
    /**
     * Read only by loadInterstitial; false stops it before any wrapper is created or touched.
     */
    public static boolean interstitialEnabled = true;

    /**
     * Stays null until the first loadInterstitial that passes every gate, so isInterstitialReady
     * and showInterstitial check for null first.
     */
    public static AdStatusListeners interstitialAd;
    /**
     * Set by the first loadRewardAd that passes its gates; showRewardAd treats null as still
     * loading.
     */
    public static RewardVideoManager rewardAd;
    /**
     * Read only inside initSdk, so a change made after initSdk has run is not applied by this
     * class.
     */
    public static boolean networkLogDebug = false;
    /**
     * Writes NativeAdManager's shared adSource and adRequestId before loading, so the load is
     * tagged with them; source is an int position mapped to a name by AdSourceMapper.
     */
    public static void loadNativeAd(Context context, int source) {
        if (!SdkSwitch.enabled || AppConfig.isRestricted()) {
            return;
        }
        NativeAdManager.adSource = AdSourceMapper.getAdSourceName(source);
        // The id is the session prefix, an underscore and the current epoch millis; for example,
        // prefix s at millis 1000 gives s_1000.
        NativeAdManager.adRequestId = Analytics.sessionPrefix + "_" + System.currentTimeMillis();
        NativeAdManager.loadAd(context);
    }
    /**
     * Warms up all three ad kinds in order: native at the splash position, the app-open preload,
     * then the interstitial. loadNativeAd and loadInterstitial still apply their own gates.
     */
    public static void showAppOpenAd(Activity activity) {
        if (AppConfig.isRestricted()) {
            return;
        }
        loadNativeAd(activity, AdManager2.POSITION_SPLASH);
        AppOpenManager.preload(activity);
        loadInterstitial(activity);
        // Interstitial listener callbacks read currentAdSource when they fire, so events after
        // this point are attributed to appOpen until another caller changes it.
        AdStatusListeners.currentAdSource = "appOpen";
    }

    public static void loadDefaultNativeAd() {
        NativeAdManager.loadAd(AppContext.appContext);
    }

    /**
     * If an interstitial is on screen, it is dismissed. The source is then recorded as the
     * attribution for later interstitial events.
     */
    public static void showInterstitial(String source) {
        if (interstitialAd != null && interstitialAd.isShowing()) {
            interstitialAd.dismiss();
        }
        AdStatusListeners.currentAdSource = source;
    }

    public static double getEcpm() {
        return AdStatusListeners.ecpm;
    }

    public static int getNativeAdStatus() {
        return NativeAdManager.getNativeAdStatus();
    }

    public static double getNativeEcpm() {
        return NativeAdManager.ecpm;
    }

    /**
     * Besides answering, this dismisses an interstitial that is currently showing and reports
     * false for it, so the call has a side effect.
     */
    public static boolean isInterstitialReady() {
        if (interstitialAd == null) {
            return false;
        }
        if (interstitialAd.isShowing()) {
            interstitialAd.dismiss();
            return false;
        }
        return interstitialAd.isReady();
    }

    public static boolean isNativeReady() {
        return NativeAdManager.isNativeReady();
    }

    public static boolean hasNativeAd() {
        return NativeAdManager.hasNativeAd();
    }

    /**
     * The wrapper and its listener are built only on the first call that passes the gates. The
     * listener keeps the adRequestId from that call, even though later calls compute a new one.
     */
    public static void loadInterstitial(final Activity activity) {
        if (!SdkSwitch.enabled || AppConfig.isRestricted() || !interstitialEnabled) {
            return;
        }
        // A second gate, separate from isRestricted; both must pass before any interstitial work
        // starts.
        if(!AppConfig.isAllowed()){
            return;
        }
        final String adRequestId = Analytics.sessionPrefix + "_" + System.currentTimeMillis();

        if (interstitialAd == null) {
            interstitialAd = new AdStatusListeners();
            interstitialAd.loadAd(activity, new ATInterstitialExListener() {
                @Override
                public void onDeeplinkCallback(ATAdInfo atAdInfo, boolean b) {

                }

                @Override
                public void onDownloadConfirm(Context context, ATAdInfo atAdInfo, ATNetworkConfirmInfo atNetworkConfirmInfo) {

                }

                @Override
                public void onInterstitialAdClicked(ATAdInfo atAdInfo) {
                    // currentAdSource is read when the event fires, not when the load was
                    // requested.
                    Analytics.logEvent(activity, "AD_Click_Interstitial", AdStatusListeners.currentAdSource, adRequestId, atAdInfo, "Topon");
                }

                @Override
                public void onInterstitialAdClose(ATAdInfo atAdInfo) {
                    Analytics.logEvent(activity, "AD_Close_Interstitial", AdStatusListeners.currentAdSource, adRequestId, atAdInfo, "Topon");
                    // Both showing flags are reset on close. A load failure leaves them as they
                    // are, and a video error clears only showingFullScreenAd.
                    AdFlags.showingAd = false;
                    AdFlags.showingFullScreenAd = false;
                }

                @Override
                public void onInterstitialAdLoadFail(AdError adError) {
                    // adError may be null; an empty error string is logged in that case.
                    String errorInfo = adError != null ? adError.getFullErrorInfo() : "";

                    Analytics.logEventWithError(activity, "AD_LoadFail_Interstitial", AdStatusListeners.currentAdSource, adRequestId, null, "Topon", errorInfo);
                    Logger.log("AppOpenProxy", "onDestroy: showingFullScreenAd=false4");
                }

                @Override
                public void onInterstitialAdLoaded() {
                    Analytics.logEvent(activity, "AD_onLoaded_Interstitial", AdStatusListeners.currentAdSource, adRequestId, null, "Topon");
                }

                @Override
                public void onInterstitialAdShow(ATAdInfo atAdInfo) {
                    Analytics.logEvent(activity, "AD_Show_Interstitial", AdStatusListeners.currentAdSource, adRequestId, atAdInfo, "ToponInt");
                    // Only the show event counts an impression and reports it to AdTracker and
                    // ImpressionHelper; its analytics tag is ToponInt rather than Topon.
                    AdCounters.impressionCount++;
                    AdTracker.reportInterstitialShown(activity);
                    ImpressionHelper.record(atAdInfo);
                    AdTracker.reportImpression(atAdInfo);
                }

                @Override
                public void onInterstitialAdVideoEnd(ATAdInfo atAdInfo) {

                }

                @Override
                public void onInterstitialAdVideoError(AdError adError) {
                    Logger.log("AppOpenProxy", "onDestroy: showingFullScreenAd=false6");
                    AdFlags.showingFullScreenAd = false;
                }

                @Override
                public void onInterstitialAdVideoStart(ATAdInfo atAdInfo) {

                }
            });
        }
        if (!interstitialAd.isReady()) {
            interstitialAd.dismiss();
        }
    }

    /**
     * loadAd runs only when the wrapper is created, so the callback passed on later calls is
     * ignored. The placement and a fresh source tag are updated on every call, and an ad that is
     * not ready is reloaded.
     */
    public static void loadRewardAd(Activity activity, String placement, LifecycleCallback callback) {
        if (!SdkSwitch.enabled || AppConfig.isRestricted()) {
            return;
        }
        if (rewardAd == null) {
            rewardAd = new RewardVideoManager();
            rewardAd.loadAd(activity, callback);
        }
        rewardAd.placementTag = placement;
        rewardAd.sourceTag = Analytics.sessionPrefix + "_" + System.currentTimeMillis();
        if (!rewardAd.isAdReady()) {
            rewardAd.reloadAd();
        }
    }

    /**
     * Initialises the SDK with the app id and key from AdConfig; the debug extras run only when
     * debugMode is true.
     */
    public static void initSdk(Application app) {
        Context context = app.getApplicationContext();

        // On Android 9 and later, each process other than the main one gets its own WebView data
        // directory suffix, because one data directory cannot be shared by several processes of an
        // app.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            String processName = Application.getProcessName();
            String packageName = app.getPackageName();
            if (!packageName.equals(processName)) {
                WebView.setDataDirectorySuffix(processName);
            }
        }
        ATSDK.init(app.getApplicationContext(), AdConfig.appId, AdConfig.appKey);
        ATSDK.setNetworkLogDebug(networkLogDebug);
        if (debugMode) {
            ATSDK.setDebuggerConfig(context, "00000000-0000-0000-0000-000000000000", new ATDebuggerConfig.Builder(1).build());
            Logger.log("ToponProxy", "TopOn SDK version: " + ATSDK.getSDKVersionName());
            Logger.log("ToponNativeProxy2", "TopOn SDK version: " + ATSDK.getSDKVersionName());
            ATSDK.testModeDeviceInfo(context, new DeviceInfoCallback() {
                @Override
                public void deviceInfo(String s) {
                    Logger.log("ToponProxy", "deviceInfo: " + s);
                    Logger.log("ToponNativeProxy2", "deviceInfo: " + s);
                }
            });
        }
    }

    /**
     * Requests a native load for position 18, then calls showInterstitial with home, which sets
     * the attribution and dismisses any interstitial already on screen.
     */
    public static void showHomeInterstitial(Activity activity) {
        loadNativeAd(activity, 18);
        showInterstitial("home");
    }

    /**
     * Any exception from the splash ad chain is caught and logged through Analytics, so splash
     * creation continues.
     */
    public static void onSplashCreated(Activity activity) {
        if (!SdkSwitch.enabled) {
            return;
        }
        try {
            showAppOpenAd(activity);
        } catch (Exception e) {
            Analytics.logException(AppContext.appContext, "Exception_onSplashActivityCreate", e.getMessage(), Analytics.SCREEN_EXCEPTION);
        }
    }

    public static void setAdSource(String source) {
        NativeAdManager.adSource = source;
    }

    public static boolean canShowInterstitial(Activity activity) {
        return interstitialAd.canShow(activity);
    }

    /**
     * When gated off, the given view is hidden and false is returned. Otherwise the mapped source
     * is set first, and NativeAdManager.showNativeAd decides the result.
     */
    public static boolean showNativeAd(Context context, int source, NativeAdManager.NativeAdCallback callback, ATNativeView nativeView, View customView) {
        if (!SdkSwitch.enabled || AppConfig.isRestricted()) {
            if (nativeView != null) {
                nativeView.setVisibility(View.GONE);
            }
            return false;
        }
        NativeAdManager.adSource = AdSourceMapper.getAdSourceName(source);
        return NativeAdManager.showNativeAd(context, callback, nativeView, customView);
    }

    /**
     * Returns true only when a wrapper exists and is ready. Both not-ready cases show the same
     * loading toast. The request is logged whenever a wrapper exists, ready or not.
     */
    public static boolean showRewardAd(Activity activity, String placementTag) {
        if (!SdkSwitch.enabled) {
            return false;
        }
        if (rewardAd == null) {
            Toast.makeText(activity, R.string.reward_is_loading, Toast.LENGTH_SHORT).show();
            return false;
        }
        Analytics.logRewardRequest(activity, placementTag);
        if (rewardAd.isAdReady()) {
            rewardAd.showAd(activity);
            return true;
        }
        Toast.makeText(activity, R.string.reward_is_loading, Toast.LENGTH_SHORT).show();
        return false;
    }
}

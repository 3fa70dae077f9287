/*
 * Decides at startup whether to show a splash ad, open the purchase screen or go straight to the
 * main screen. Pro users, or users with ads disabled, go to main at once. A pending purchase flag
 * is cleared and opens the purchase screen. Otherwise, showSplashAd plays a loading animation and,
 * after a delay, lets EventLogger.checkAndRequest try the ad, falling back to goToMain. A later
 * onResume can also call goToMain, and wentToMain stops the timer from acting after that.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.MainActivity;
import com.chatmind.ai.gpt.R;
import com.purchase.PurchaseActivity;

/**
 * Splash ad and navigation to the main flow.
 */
public final class SplashFragment extends BaseSplashFragment {

    private static final String ANALYTICS_PLACEMENT = "splash";

    private static final long SHORT_DELAY_MS = 2000L;
    private static final long LONG_DELAY_MS = 3980L;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c_splash_ad;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (AppConfig.isPro() || !AppConfig.isAdEnabled()) {
            goToMain();
            return;
        }
        if (AppFlags.pendingPurchase) {
            // Cleared before the purchase screen starts, so the next launch takes the normal path.
            // This branch neither goes to main nor finishes the activity.
            AppFlags.pendingPurchase = false;
            PurchaseActivity.launcher.start(AppContext.appContext, ANALYTICS_PLACEMENT);
            return;
        }
        showSplashAd();
    }

    /**
     * Counts onResume calls. From the second one on, each resume calls goToMain.
     */
    public int resumeCount;
    // Set by goToMain, so the timer does nothing once onResume has gone on.
    public boolean wentToMain;

    public final void showSplashAd() {
        // Each view lookup is guarded, since the view may be gone or lack the loading animation.
        if (getView() != null && getView().findViewById(R.id.splashAdLoadingView) != null) {
            getView().findViewById(R.id.splashAdLoadingView).setVisibility(View.VISIBLE);
            ((LottieAnimationView)getView().findViewById(R.id.splashAdLoadingView)).playAnimation();
        }

        // With a splash or backup ad ready, the wait is 2000 ms; with neither ready, it is 3980
        // ms.
        long delayMs = (AdManager2.isSplashAdReady() || AdManager2.isBackupAdReady())
                ? SHORT_DELAY_MS
                : LONG_DELAY_MS;
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> {
                    if (wentToMain) {
                        return;
                    }
                    // The view is checked again because it may have been destroyed during the
                    // wait.
                    if (getView() != null && getView().findViewById(R.id.splashAdLoadingView) != null) {
                        ((LottieAnimationView)getView().findViewById(R.id.splashAdLoadingView)).cancelAnimation();
                    }

                    // If checkAndRequest returns false, the timer navigates now. If it returns
                    // true, the timer does not navigate, and goToMain comes from a later onResume.
                    if (!EventLogger.checkAndRequest(getActivity(), ANALYTICS_PLACEMENT, AdManager2.POSITION_SPLASH)) {

                        goToMain();
                    }
                },
                delayMs);
    }

    /**
     * Can run from both the timer and onResume; once it has run, the timer does nothing.
     */
    public final void goToMain() {
        wentToMain = true;

        if (getView() != null &&
                getView().findViewById(R.id.splashAdLoadingView) != null){
                    ((LottieAnimationView)getView().findViewById(R.id.splashAdLoadingView)).cancelAnimation();
        }

        // Main starts with the application context, and the host activity is finished if the
        // fragment is still attached.
        MainActivity.launcher.start(AppContext.appContext);
        Analytics.logEvent(AppContext.appContext, "client_startApp", "", Analytics.SCREEN_SPLASH);
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;
        if (resumeCount >= 2) {
            goToMain();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Both splash ad flags are reset when the fragment is destroyed, so the next splash starts
        // with them false.
        AdFlags.splashAdShown = false;
        AdFlags.splashAdLoaded = false;
    }
}

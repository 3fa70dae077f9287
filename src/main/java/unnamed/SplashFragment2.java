/*
 * Splash screen that initializes config, quota, and ads, then plays a fade-and-slide animation.
 * Two seconds later it routes the user based on whether terms must be shown. On the terms path, a
 * loading view appears and TermsHelper is asked to continue. When the request completes, the
 * callback chooses between LActivity and the privacy screen. On the other path, the screen either
 * hands off to SplashFragment or finishes and starts MainActivity. The termsShown flag is shared
 * between that callback and onResume so the privacy screen is opened at most once.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;

import com.airbnb.lottie.LottieAnimationView;
import com.chat.MainActivity;
import com.chatmind.ai.gpt.R;
import com.l.LActivity;

public class SplashFragment2 extends BaseScreen implements View.OnClickListener {

    /**
     * Set by whichever path opens SplashPrivacyFragment first, either the terms callback or
     * onResume. The other path then skips it.
     */
    public boolean termsShown = false;

    public SplashFragment2(ScreenComponent component) {
        super(component);
    }

    @Override
    public boolean allowsBack() {
        return true;
    }

    @Override
    public void createView(Bundle savedInstanceState) {
        super.createView(savedInstanceState);
        // The layout must be set before startSplash, because the animation and the delayed
        // callbacks look up views inside it.
        setLayout(R.layout.activity_c_splash);
        startSplash();
    }

    @Override
    public void onClick(View v) {
    }

    public final void playSplashAnimation() {
        // Fade in and slide up the splash content
        AlphaAnimation fade = new AlphaAnimation(0f, 1f);
        // The 300 ms offset plus the 1700 ms duration ends the animation at 2000 ms, which matches
        // the 2000 ms delay in startSplash.
        fade.setDuration(1700);
        fade.setStartOffset(300);

        // Moves up by 50 dp converted to pixels. Example: at density 2.0 the end offset is -100
        // px.
        TranslateAnimation slideUp = new TranslateAnimation(0, 0, 0, -50 * getResources().getDisplayMetrics().density);
        slideUp.setDuration(1700);
        slideUp.setStartOffset(300);

        AnimationSet set = new AnimationSet(true);
        set.addAnimation(fade);
        set.addAnimation(slideUp);
        // fillAfter keeps the view at its final faded-in, raised position after the animation
        // ends.
        set.setFillAfter(true);

        getContentView().findViewById(R.id.splash_anim).setVisibility(View.VISIBLE);
        getContentView().findViewById(R.id.splash_anim).startAnimation(set);
    }

    public final void startSplash() {
        // These three setup calls run before shouldShowTerms is checked and before any delayed
        // callback.
        Config.init();
        ChatQuota.initialize(getHost());
        AdManager2.init(getHost());

        if (AdHelper.INSTANCE.shouldShowTerms()) {
            playSplashAnimation();

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                EventLogger.log(AppContext.appContext, "terms_anim", "terms", EventLogger.SCOPE);
                View root = getContentView();
                // The root view may be gone when the delayed callback runs, so each lookup is
                // null-checked.
                View loadingView = root != null ? root.findViewById(R.id.splashTermsLoadingView) : null;
                if (loadingView != null) {
                    loadingView.setVisibility(View.VISIBLE);
                }
                // Continue once the terms flow reports back
                TermsHelper.request(getHost(), () -> {
                    EventLogger.log(AppContext.appContext, "terms_callback", "terms", EventLogger.SCOPE);
                    View content = getContentView();
                    View animView = content != null ? content.findViewById(R.id.splash_anim) : null;
                    if (animView != null) {
                        animView.setVisibility(View.GONE);
                    }
                    View loading = content != null ? content.findViewById(R.id.splashTermsLoadingView) : null;
                    if (loading != null) {
                        ((LottieAnimationView) loading).cancelAnimation();
                        loading.setVisibility(View.GONE);
                    }
                    // Opens LActivity only when the user is not active, AppConfig is enabled and
                    // an ad is ready. Otherwise it goes to the privacy screen, unless onResume has
                    // already shown it.
                    if (!UserStatus.isActive() && AppConfig.isEnabled() && AdManager2.isReady()) {
                        LActivity.launcher.start(getHost());
                    } else if (!termsShown) {
                        termsShown = true;
                        replaceFragment(new SplashPrivacyFragment());
                    }
                });
            }, 2000);
        } else {
            playSplashAnimation();

            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                View root = getContentView();
                View animView = root != null ? root.findViewById(R.id.splash_anim) : null;
                if (animView != null) {
                    animView.setVisibility(View.VISIBLE);
                }
                // A pending splash ad takes priority. Otherwise this screen finishes and starts
                // MainActivity only if none is already active.
                if (LaunchState.pendingSplashAd != null) {
                    replaceFragment(new SplashFragment());
                } else {
                    // finish runs before the launch decision. MainActivity starts only when
                    // AppOpenAdHolder.currentActivity is null.
                    finish();
                    if (AppOpenAdHolder.currentActivity == null) {
                        MainActivity.launcher.start(AppContext.appContext);
                    }
                }
            }, 2000);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // When the user is active and the terms flow applies, the privacy screen is opened here if
        // the terms callback has not already done so.
        if (AdHelper.INSTANCE.shouldShowTerms() && termsShown == false) {
            if (UserStatus.isActive()) {
                termsShown = true;
                replaceFragment(new SplashPrivacyFragment());
            }
        }
    }

    public final void replaceFragment(BaseSplashFragment f) {
        // Puts the given fragment into splash_container in place of whatever is there.
        getSupportFragmentManager().beginTransaction().replace(R.id.splash_container, f).commit();
    }
}

/*
 * Runs the first-launch screen: it binds the two legal links and the start button, then chooses
 * what to do from the shared AdHelper state in onViewCreated: play the guide, go to the terms
 * decision, or go straight to the main screen. The guide has pages 0 to 4. Each start tap plays
 * the current page's exit slide and waits for it plus clickDelay on the main looper; a showPageN
 * callback then swaps the visible group, plays the entry slides, bumps stepIndex and unlocks the
 * button. Every entry animation also calls loadAds, so each page change tries again to show a
 * native ad. After page 4 the state becomes terms, and checkTermsAndProceed opens the main screen
 * or the purchase screen, or stops when EventLogger.launchIfNeeded reports true. onResume reads
 * the same shared state to leave for main when the user returns, and onDestroy clears AdFlags.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.anythink.nativead.api.ATNativeView;
import com.chat.MainActivity;
import com.chatmind.ai.gpt.R;
import com.purchase.PurchaseActivity;

import kotlin.jvm.internal.Intrinsics;

public final class SplashPrivacyFragment extends BaseSplashFragment {

    // Index of the guide page currently shown, advanced by the start button.
    public int stepIndex;
    // Set by a start tap until its page change has run; taps meanwhile are ignored.
    public boolean pageChanging;
    /**
     * Counts onResume calls over the fragment's life; the first is the initial display, and from
     * the second on onResume may leave for the main screen.
     */
    public int resumeCount;

    /**
     * Only a permission result carrying this code reaches checkTermsAndProceed;
     * onRequestPermissionsResult drops every other code after passing it to super.
     */
    public final int permissionRequestCode = 4555;
    /**
     * Extra wait in milliseconds, used before the guide starts after view creation and added after
     * each exit slide before the next showPage callback runs.
     */
    public final long clickDelay = 300L;
    /**
     * Passed to AnimatorSet.setDuration, which gives every child animator this length, so a set of
     * n sequential slides lasts n × 310 ms; the exit methods return that product so onClick can
     * time the next page.
     */
    public final long animDuration = 310L;

    /**
     * The framework re-creates fragments through a public no-argument constructor; every field
     * here starts at its declared value.
     */
    public SplashPrivacyFragment() {
    }

    /**
     * Layout resource id reported to the base class; the ids looked up below, from the guide
     * groups to the ad containers, are expected in it.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_c_splash_privacy;
    }

    /**
     * Texts and click bindings are set before the state check, so they are in place on every path,
     * including the ones that leave for another screen right away.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((TextView) getView()
                .findViewById(R.id.splashPrivacy2))
                .setText(ViewUtils.getStringRes(R.string.terms_privacy_eula));

        // All three handler classes forward to onClick, which tells the views apart by id; the
        // handler type chosen for a view does not change what a tap does.
        TextView termsLink = getView().findViewById(R.id.splashPrivacy2);
        // checkNotNullExpressionValue throws if findViewById found no such view, before bindClick
        // is reached; the same holds for the next two views.
        Intrinsics.checkNotNullExpressionValue(termsLink, "splashPrivacy2");
        ViewUtils.bindClick(termsLink, new PrivacyClickHandler(this));

        ((TextView) getView()
                .findViewById(R.id.splashPrivacy4))
                .setText(ViewUtils.getStringRes(R.string.terms_privacy_policy));

        TextView policyLink = getView().findViewById(R.id.splashPrivacy4);
        Intrinsics.checkNotNullExpressionValue(policyLink, "splashPrivacy4");
        ViewUtils.bindClick(policyLink, new PolicyClickHandler(this));

        TextView start = getView().findViewById(R.id.startButton);
        Intrinsics.checkNotNullExpressionValue(start, "startButton");
        // The start button's taps go to the startButton case of onClick, the only trigger for the
        // page callbacks that move stepIndex.
        ViewUtils.bindClick(start, new StartClickHandler(this));

        // getState() is called again for each comparison below; no branch runs before a comparison
        // matches, so the value does not change between them.
        AdHelper adHelper = AdHelper.INSTANCE;
        // Only the branch of the state the view is created in runs. The terms step can switch the
        // state to purchase, and that screen must not be followed by main.
        if (adHelper.getState() == adHelper.stateGuide()) {
            // Because of the 300 ms delay on the main looper, the fragment may have lost its
            // activity by the time the guide starts; startGuideIfActive checks for that.
            new Handler(Looper.getMainLooper()).postDelayed(() -> {
                startGuideIfActive(this);
            }, clickDelay);
        } else if (adHelper.getState() == adHelper.stateTerms()) {
            // Goes to the terms decision without the exit-ad step that finishOnboardingPage4
            // requests; this also covers a view re-created after the guide set the state to terms.
            checkTermsAndProceed(false, false);
        } else if (adHelper.getState() == adHelper.statePurchase()) {
            navigateToMain();
            // The event is logged after navigateToMain, which only starts the main screen and
            // finishes the activity, so the rest of this method still runs.
            Analytics.logEvent(AppContext.appContext, "Notification_Click", "purchase", Analytics.SCREEN_NOTIFICATION);
        } else if (adHelper.getState() == AdHelper.languageState) {
            // LanguageHelper.apply() runs before the main screen is started, and this path's event
            // is tagged language instead of purchase.
            LanguageHelper.apply();
            navigateToMain();
            Analytics.logEvent(AppContext.appContext, "Notification_Click", "language", Analytics.SCREEN_NOTIFICATION);
        }
    }

    /**
     * Body of the delayed runnable posted in onViewCreated, taking the fragment as its only
     * argument; it starts the page 0 slide only while an activity is attached and not finishing,
     * and otherwise does nothing, leaving the guide unstarted.
     */
    public static final void startGuideIfActive(SplashPrivacyFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        if (fragment.getActivity() != null && !fragment.getActivity().isFinishing()) {
            fragment.startGuideAnimation();
        }
    }

    /**
     * onResume runs once when the screen first appears, making resumeCount 1; coming back after
     * another screen covered this one makes it 2. From then on, each resume with a state value at
     * or above stateTerms() leaves for the main screen, so a user who returns after the terms step
     * does not land back on the guide.
     */
    @Override
    public void onResume() {
        super.onResume();
        resumeCount++;
        // The comparison relies on the numeric order of AdHelper's state values: any state not
        // below stateTerms() counts as past the guide, which includes statePurchase() only if its
        // value is higher.
        if (resumeCount >= 2 && AdHelper.INSTANCE.getState() >= AdHelper.INSTANCE.stateTerms()) {
            navigateToMain();
        }
    }

    /**
     * Clears both shared AdFlags when the fragment is destroyed; loadAds returns early while
     * adShowing is true, so a flag left set would keep later loads from showing an ad.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        AdFlags.adShowing = false;
        AdFlags.adLoading = false;
    }

    /**
     * Called at the start of every entry animation, so each guide page retries the ad. Order:
     * AdManager2.prepare() first, then nothing while an ad already shows; a native ad rendered by
     * NativeAdHelper wins and hides the fallback container; otherwise, if AdManager2 reports
     * ready, showNative fills termsContentAdContainer with the ad_unified_small layout.
     */
    public final void loadAds() {
        // prepare() runs even when the next check returns early.
        AdManager2.prepare();
        if (AdFlags.adShowing) {
            return;
        }

        if (NativeAdHelper.isNativeEnabled()) {
            // The shared static NativeAdHelper.adHeight is set from DimenUtils.dp(52) on each
            // attempt, before renderNativeAd is called.
            NativeAdHelper.adHeight = DimenUtils.dp(52);
            FragmentActivity activity = getActivity();
            // Each lookup passes null when the fragment has no view instead of throwing.
            ATNativeView nativeView = getView() != null ? getView().findViewById(R.id.termsATNativeView) : null;
            View selfRender = getView() != null ? getView().findViewById(R.id.termsSelfRenderView) : null;
            if (NativeAdHelper.renderNativeAd(activity, null, nativeView, selfRender)) {
                // On success the fallback container is hidden and the method returns, so
                // showNative is never called after a rendered native ad.
                getView().findViewById(R.id.termsContentAdContainer).setVisibility(View.GONE);
                return;
            }
        }

        // When AdManager2 is not ready nothing is shown now; the next page's entry animation calls
        // loadAds again.
        if (!AdManager2.isReady()) {
            return;
        }

        FrameLayout adContainer = getView() != null ? getView().findViewById(R.id.termsContentAdContainer) : null;
        FragmentActivity activity = getActivity();
        ATNativeView nativeView = getView() != null ? getView().findViewById(R.id.termsATNativeView) : null;
        View selfRender = getView() != null ? getView().findViewById(R.id.termsSelfRenderView) : null;
        // showNative gets the container plus the same native and self-render views as the first
        // attempt; true, 46 and the null argument are passed unchanged on every call.
        AdManager2.showNative(activity, true, 46, adContainer, R.layout.ad_unified_small, null, nativeView, selfRender);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Kotlin's parameter checks throw on null arrays before super is called.
        Intrinsics.checkNotNullParameter(permissions, "permissions");
        Intrinsics.checkNotNullParameter(grantResults, "grantResults");

        super.onRequestPermissionsResult(requestCode, permissions, grantResults);

        // Any other request code is ignored here, after super has already seen the result.
        if (requestCode != permissionRequestCode) {
            return;
        }

        // This passes showExitAd false, so finishing the request never starts another
        // launch.
        checkTermsAndProceed(false, false);
    }

    /**
     * Single dispatcher for all three handler classes, switching on the clicked view's id; an id
     * outside the three cases does nothing.
     */
    public final void onClick(View view) {
        switch (view.getId()) {
            case R.id.splashPrivacy2: {
                Analytics.logEvent(AppContext.appContext, "terms_click_privacy", "2", Analytics.SCREEN_TERMS);
                FragmentActivity activity = this.getActivity();
                // checkNotNull throws when the fragment is no longer attached, so a link tapped
                // after detachment fails here, after the event has been logged.
                Intrinsics.checkNotNull(activity);
                PrivacyLinks.INSTANCE.openUserAgreement(activity);
                break;
            }

            case R.id.splashPrivacy4: {
                Analytics.logEvent(AppContext.appContext, "terms_click_privacy", "4", Analytics.SCREEN_TERMS);
                FragmentActivity activity = this.getActivity();
                Intrinsics.checkNotNull(activity);
                PrivacyLinks.INSTANCE.openPrivacyPolicy(activity);
                break;
            }

            // stepIndex changes only when the delayed showPageN callback runs, not at the time of
            // the tap. A tap that lands before that callback is ignored.
            case R.id.startButton:
                if (this.pageChanging) {
                    break;
                }
                // Only the showPage callbacks set this back to false. finishOnboardingPage4 never
                // does, so after the last page every further tap is ignored, and a callback that
                // finds no view leaves the button locked too.
                this.pageChanging = true;
                // Worked timing: page 0's exit returns 310, so showPage1 runs 310 + 300 = 610 ms
                // after the tap.
                if (this.stepIndex == 0) {
                    long exitDuration = this.animatePage0Exit();
                    Analytics.logEvent(AppContext.appContext, "terms_click_page0", "terms", Analytics.SCREEN_TERMS);
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        showPage1(this);
                    }, exitDuration + this.clickDelay);
                } else if (this.stepIndex == 1) {
                    Analytics.logEvent(AppContext.appContext, "terms_click_page1", "terms", Analytics.SCREEN_TERMS);
                    // Page 1's four exit slides return 4 × 310 = 1240, so showPage2 runs 1540 ms
                    // after the tap.
                    long exitDuration = this.animatePage1Exit();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        showPage2(this);
                    }, exitDuration + this.clickDelay);
                } else if (this.stepIndex == 2) {
                    Analytics.logEvent(AppContext.appContext, "terms_click_page2", "terms", Analytics.SCREEN_TERMS);
                    // Three slides: 3 × 310 + 300 = 1230 ms until showPage3.
                    long exitDuration = this.animatePage2Exit();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        showPage3(this);
                    }, exitDuration + this.clickDelay);
                } else if (this.stepIndex == 3) {
                    Analytics.logEvent(AppContext.appContext, "terms_click_page3", "terms", Analytics.SCREEN_TERMS);
                    // Four slides: 4 × 310 + 300 = 1540 ms until showPage4.
                    long exitDuration = this.animatePage3Exit();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        showPage4(this);
                    }, exitDuration + this.clickDelay);
                } else {
                    // Reached once showPage4 has set stepIndex to 4; one 310 ms slide plus 300 ms
                    // gives 610 ms before the guide is finished.
                    Analytics.logEvent(AppContext.appContext, "terms_click_page4", "terms", Analytics.SCREEN_TERMS);
                    long exitDuration = this.animatePage4Exit();
                    new Handler(Looper.getMainLooper()).postDelayed(() -> {
                        finishOnboardingPage4(this);
                    }, exitDuration + this.clickDelay);
                }
        }

    }

    /**
     * Entry slide for page 0, started by startGuideIfActive: loadAds runs first, then guide0_img
     * moves from 800 px to the right back to 0 in 310 ms.
     */
    public final void startGuideAnimation() {
        this.loadAds();
        PropertyValuesHolder rightX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 800.0F, 0.0F);
        // Unlike the later pages, this lookup passes a null target instead of throwing when the
        // fragment has no view.
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(this.getView() != null ? this.getView().findViewById(R.id.guide0_img) : null, rightX1);
        Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide0_img, rightX1)");
        anim1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                // The image is made visible only once its slide starts, so it appears already
                // shifted 800 px to the right; the checks skip this when the activity is gone or
                // finishing or the view is missing.
                if (getActivity() != null && !getActivity().isFinishing() && getView() != null && getView().findViewById(R.id.guide0_img) != null) {
                    getView().findViewById(R.id.guide0_img).setVisibility(View.VISIBLE);
                }

            }
        });
        AnimatorSet set = new AnimatorSet();
        // playSequentially with a single animator, so the set lasts exactly animDuration.
        set.playSequentially(anim1);
        set.setDuration(this.animDuration);
        set.start();
    }

    /**
     * Entry slides for page 1: the four text views come in one after another, the first three from
     * 1000 px and the last from 800 px, for 4 × 310 = 1240 ms in all. Each becomes visible only as
     * its own slide starts, so later lines stay hidden until their turn.
     */
    public final void animatePage1() {
        this.loadAds();
        PropertyValuesHolder rightX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 1000.0F, 0.0F);
        PropertyValuesHolder rightX2 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 1000.0F, 0.0F);
        PropertyValuesHolder rightX3 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 1000.0F, 0.0F);
        PropertyValuesHolder rightX4 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 800.0F, 0.0F);
        // getView() is not checked here, so this must run while the view exists; showPage1 returns
        // earlier when it is null.
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide1_textview1), rightX1);
        Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide1_textview1, rightX1)");
        anim1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                // Same guarded visibility switch as on page 0, run for each line when its slide
                // begins.
                if (getActivity() != null && !getActivity().isFinishing() && getView() != null && getView().findViewById(R.id.guide1_textview1) != null) {
                    getView().findViewById(R.id.guide1_textview1).setVisibility(View.VISIBLE);
                }

            }
        });
        ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide1_textview2), rightX2);
        Intrinsics.checkNotNullExpressionValue(anim2, "ofPropertyValuesHolder(guide1_textview2, rightX2)");
        anim2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                if (getActivity() != null && !getActivity().isFinishing() && getView() != null && getView().findViewById(R.id.guide1_textview2) != null) {
                    getView().findViewById(R.id.guide1_textview2).setVisibility(View.VISIBLE);
                }

            }
        });
        ObjectAnimator anim3 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide1_textview3), rightX3);
        Intrinsics.checkNotNullExpressionValue(anim3, "ofPropertyValuesHolder(guide1_textview3, rightX3)");
        anim3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                if (getActivity() != null && !getActivity().isFinishing() && getView() != null && getView().findViewById(R.id.guide1_textview3) != null) {
                    getView().findViewById(R.id.guide1_textview3).setVisibility(View.VISIBLE);
                }
            }
        });
        ObjectAnimator anim4 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide1_textview4), rightX4);
        Intrinsics.checkNotNullExpressionValue(anim4, "ofPropertyValuesHolder(guide1_textview4, rightX4)");
        anim4.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                if (getActivity() != null && !getActivity().isFinishing() && getView() != null && getView().findViewById(R.id.guide1_textview4) != null) {
                    getView().findViewById(R.id.guide1_textview4).setVisibility(View.VISIBLE);
                }

            }
        });
        AnimatorSet set = new AnimatorSet();
        // Sequential play means anim2 starts only when anim1 ends, and so on; setDuration applies
        // 310 ms to each.
        set.playSequentially(anim1, anim2, anim3, anim4);
        set.setDuration(this.animDuration);
        set.start();
    }

    /**
     * Entry slides for page 2: three text views from 1000 px, one after another, 3 × 310 = 930 ms
     * in all; as on page 1, it needs a live view, and each line appears as its slide begins.
     */
    public final void animatePage2() {
        this.loadAds();
        PropertyValuesHolder rightX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 1000.0F, 0.0F);
        PropertyValuesHolder rightX2 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 1000.0F, 0.0F);
        PropertyValuesHolder rightX3 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 1000.0F, 0.0F);
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide2_textview1), rightX1);
        Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide2_textview1, rightX1)");
        anim1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                if (getActivity() != null && !getActivity().isFinishing() && getView() != null && getView().findViewById(R.id.guide2_textview1) != null) {
                    getView().findViewById(R.id.guide2_textview1).setVisibility(View.VISIBLE);
                }

            }
        });
        ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide2_textview2), rightX2);
        Intrinsics.checkNotNullExpressionValue(anim2, "ofPropertyValuesHolder(guide2_textview2, rightX2)");
        anim2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                if (getActivity() != null && !getActivity().isFinishing() && getView() != null && getView().findViewById(R.id.guide2_textview2) != null) {
                    getView().findViewById(R.id.guide2_textview2).setVisibility(View.VISIBLE);
                }

            }
        });
        ObjectAnimator anim3 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide2_textview3), rightX3);
        Intrinsics.checkNotNullExpressionValue(anim3, "ofPropertyValuesHolder(guide2_textview3, rightX3)");
        anim3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                if (getActivity() != null && !getActivity().isFinishing() && getView() != null && getView().findViewById(R.id.guide2_textview3) != null) {
                    getView().findViewById(R.id.guide2_textview3).setVisibility(View.VISIBLE);
                }

            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(anim1, anim2, anim3);
        set.setDuration(this.animDuration);
        set.start();
    }

    /**
     * Entry slides for page 3: four text views, all from 1000 px this time, 4 × 310 = 1240 ms in
     * all.
     */
    public final void animatePage3() {
        this.loadAds();
        PropertyValuesHolder rightX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 1000.0F, 0.0F);
        PropertyValuesHolder rightX2 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 1000.0F, 0.0F);
        PropertyValuesHolder rightX3 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 1000.0F, 0.0F);
        PropertyValuesHolder rightX4 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 1000.0F, 0.0F);
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide3_textview1), rightX1);
        Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide3_textview1, rightX1)");
        anim1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                if (getActivity() != null && !getActivity().isFinishing() && getView() != null && getView().findViewById(R.id.guide3_textview1) != null) {
                    getView().findViewById(R.id.guide3_textview1).setVisibility(View.VISIBLE);
                }

            }
        });
        ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide3_textview2), rightX2);
        Intrinsics.checkNotNullExpressionValue(anim2, "ofPropertyValuesHolder(guide3_textview2, rightX2)");
        anim2.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                if (getActivity() != null && !getActivity().isFinishing() && getView() != null && getView().findViewById(R.id.guide3_textview2) != null) {
                    getView().findViewById(R.id.guide3_textview2).setVisibility(View.VISIBLE);
                }

            }
        });
        ObjectAnimator anim3 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide3_textview3), rightX3);
        Intrinsics.checkNotNullExpressionValue(anim3, "ofPropertyValuesHolder(guide3_textview3, rightX3)");
        anim3.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                if (getActivity() != null && !getActivity().isFinishing() && getView() != null && getView().findViewById(R.id.guide3_textview3) != null) {
                    getView().findViewById(R.id.guide3_textview3).setVisibility(View.VISIBLE);
                }

            }
        });
        ObjectAnimator anim4 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide3_textview4), rightX4);
        Intrinsics.checkNotNullExpressionValue(anim4, "ofPropertyValuesHolder(guide3_textview4, rightX4)");
        anim4.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                if (getActivity() != null && !getActivity().isFinishing() && getView() != null && getView().findViewById(R.id.guide3_textview4) != null) {
                    getView().findViewById(R.id.guide3_textview4).setVisibility(View.VISIBLE);
                }

            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(anim1, anim2, anim3, anim4);
        set.setDuration(this.animDuration);
        set.start();
    }

    /**
     * Entry slide for page 4: loadAds runs, then guide4_img moves from 800 px to 0 in 310 ms and
     * is visible from the start of the slide. Unlike startGuideAnimation, the target lookup here
     * throws if there is no view.
     */
    public final void animatePage4() {
        this.loadAds();
        PropertyValuesHolder rightX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 800.0F, 0.0F);
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide4_img), rightX1);
        Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide4_img, rightX1)");
        anim1.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationCancel(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationEnd(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
            }

            @Override
            public void onAnimationStart(Animator animator) {
                Intrinsics.checkNotNullParameter(animator, "animation");
                if (getActivity() != null && !getActivity().isFinishing() && getView() != null && getView().findViewById(R.id.guide4_img) != null) {
                    getView().findViewById(R.id.guide4_img).setVisibility(View.VISIBLE);
                }

            }
        });
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(anim1);
        set.setDuration(this.animDuration);
        set.start();
    }

    /**
     * Exit slide for page 0: guide0_img moves from 0 to 1000 px to the left. The returned value
     * must match the slides actually played (one here, 310 ms), because onClick waits that long
     * plus clickDelay before the next page; a lower value would swap pages mid-slide.
     */
    public final long animatePage0Exit() {
        PropertyValuesHolder leftX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0F, -1000.0F);
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide0_img), leftX1);
        Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide0_img, leftX1)");
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(anim1);
        set.setDuration(this.animDuration);
        set.start();
        return this.animDuration;
    }

    /**
     * Exit for page 1: the four text views leave one after another, to 1200 px left. No listener
     * hides them; they stay off screen until showPage2 changes the group visibilities.
     */
    public final long animatePage1Exit() {
        // One PropertyValuesHolder, 0 to -1200, is shared by all four animators, so every line
        // travels the same distance.
        PropertyValuesHolder leftX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0F, -1200.0F);
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide1_textview1), leftX1);
        Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide1_textview1, leftX1)");
        ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide1_textview2), leftX1);
        Intrinsics.checkNotNullExpressionValue(anim2, "ofPropertyValuesHolder(guide1_textview2, leftX1)");
        ObjectAnimator anim3 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide1_textview3), leftX1);
        Intrinsics.checkNotNullExpressionValue(anim3, "ofPropertyValuesHolder(guide1_textview3, leftX1)");
        ObjectAnimator anim4 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide1_textview4), leftX1);
        Intrinsics.checkNotNullExpressionValue(anim4, "ofPropertyValuesHolder(guide1_textview4, leftX1)");
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(anim1, anim2, anim3, anim4);
        set.setDuration(this.animDuration);
        set.start();
        // Four sequential 310 ms slides make 1240 ms, matching the playSequentially list above.
        return this.animDuration * 4;
    }

    /**
     * Exit for page 2: three text views slide 1200 px left in turn, with no visibility changes.
     */
    public final long animatePage2Exit() {
        PropertyValuesHolder leftX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0F, -1200.0F);
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide2_textview1), leftX1);
        Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide2_textview1, leftX1)");
        ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide2_textview2), leftX1);
        Intrinsics.checkNotNullExpressionValue(anim2, "ofPropertyValuesHolder(guide2_textview2, leftX1)");
        ObjectAnimator anim3 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide2_textview3), leftX1);
        Intrinsics.checkNotNullExpressionValue(anim3, "ofPropertyValuesHolder(guide2_textview3, leftX1)");
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(anim1, anim2, anim3);
        set.setDuration(this.animDuration);
        set.start();
        // 3 × 310 = 930 ms; this must change together with the number of animators in the set.
        return this.animDuration * 3;
    }

    /**
     * Exit for page 3: four text views slide 1200 px left in turn.
     */
    public final long animatePage3Exit() {
        PropertyValuesHolder leftX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0F, -1200.0F);
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide3_textview1), leftX1);
        Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide3_textview1, leftX1)");
        ObjectAnimator anim2 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide3_textview2), leftX1);
        Intrinsics.checkNotNullExpressionValue(anim2, "ofPropertyValuesHolder(guide3_textview2, leftX1)");
        ObjectAnimator anim3 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide3_textview3), leftX1);
        Intrinsics.checkNotNullExpressionValue(anim3, "ofPropertyValuesHolder(guide3_textview3, leftX1)");
        ObjectAnimator anim4 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide3_textview4), leftX1);
        Intrinsics.checkNotNullExpressionValue(anim4, "ofPropertyValuesHolder(guide3_textview4, leftX1)");
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(anim1, anim2, anim3, anim4);
        set.setDuration(this.animDuration);
        set.start();
        // 4 × 310 = 1240 ms for the four animators above.
        return this.animDuration * 4;
    }

    /**
     * Exit for page 4: guide4_img slides 1000 px left; the 310 ms returned is the single slide's
     * length.
     */
    public final long animatePage4Exit() {
        PropertyValuesHolder leftX1 = PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0.0F, -1000.0F);
        ObjectAnimator anim1 = ObjectAnimator.ofPropertyValuesHolder(this.getView().findViewById(R.id.guide4_img), leftX1);
        Intrinsics.checkNotNullExpressionValue(anim1, "ofPropertyValuesHolder(guide4_img, leftX1)");
        AnimatorSet set = new AnimatorSet();
        set.playSequentially(anim1);
        set.setDuration(this.animDuration);
        set.start();
        return this.animDuration;
    }

    /**
     * Does nothing once the fragment has lost its view. Otherwise this shows group g1, hides the
     * others, starts the entry slides, and moves stepIndex from 0 to 1.
     */
    public static final void showPage1(SplashPrivacyFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Returning here leaves pageChanging true and stepIndex at 0, so the start button stays
        // locked for as long as this instance lives.
        if (fragment.getView() == null) {
            return;
        }
        // Cleared first, so the next start tap is accepted once this callback has run.
        fragment.pageChanging = false;

        // Each showPage method sets all five groups explicitly rather than only the previous one,
        // so the result does not depend on which group was showing.
        fragment.getView().findViewById(R.id.guide_g0).setVisibility(View.GONE);
        fragment.getView().findViewById(R.id.guide_g1).setVisibility(View.VISIBLE);
        fragment.getView().findViewById(R.id.guide_g2).setVisibility(View.GONE);
        fragment.getView().findViewById(R.id.guide_g3).setVisibility(View.GONE);
        fragment.getView().findViewById(R.id.guide_g4).setVisibility(View.GONE);
        fragment.animatePage1();
        // The increment assumes stepIndex is 0 here; pageChanging ensures only one tap per page
        // reaches this callback.
        fragment.stepIndex++;
    }

    /**
     * Does nothing once the fragment has lost its view. Otherwise this shows only g2, animates it,
     * and moves stepIndex from 1 to 2.
     */
    public static final void showPage2(SplashPrivacyFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.getView() == null) {
            return;
        }
        fragment.pageChanging = false;

        fragment.getView().findViewById(R.id.guide_g0).setVisibility(View.GONE);
        fragment.getView().findViewById(R.id.guide_g1).setVisibility(View.GONE);
        fragment.getView().findViewById(R.id.guide_g2).setVisibility(View.VISIBLE);
        fragment.getView().findViewById(R.id.guide_g3).setVisibility(View.GONE);
        fragment.getView().findViewById(R.id.guide_g4).setVisibility(View.GONE);
        // animatePage2 reads the guide2 views without a null check, which the early return above
        // covers.
        fragment.animatePage2();
        fragment.stepIndex++;
    }

    /**
     * Does nothing once the fragment has lost its view. Otherwise this shows only g3, animates it,
     * and moves stepIndex from 2 to 3.
     */
    public static final void showPage3(SplashPrivacyFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.getView() == null) {
            return;
        }
        fragment.pageChanging = false;

        fragment.getView().findViewById(R.id.guide_g0).setVisibility(View.GONE);
        fragment.getView().findViewById(R.id.guide_g1).setVisibility(View.GONE);
        fragment.getView().findViewById(R.id.guide_g2).setVisibility(View.GONE);
        fragment.getView().findViewById(R.id.guide_g3).setVisibility(View.VISIBLE);
        fragment.getView().findViewById(R.id.guide_g4).setVisibility(View.GONE);
        fragment.animatePage3();
        // After this stepIndex is 3, so the next tap takes the page 3 branch in onClick.
        fragment.stepIndex++;
    }

    /**
     * Does nothing once the fragment has lost its view. Otherwise this shows only g4, moves
     * stepIndex from 3 to 4, and relabels the start button because the next tap finishes the guide.
     */
    public static final void showPage4(SplashPrivacyFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        if (fragment.getView() == null) {
            return;
        }
        fragment.pageChanging = false;

        fragment.getView().findViewById(R.id.guide_g0).setVisibility(View.GONE);
        fragment.getView().findViewById(R.id.guide_g1).setVisibility(View.GONE);
        fragment.getView().findViewById(R.id.guide_g2).setVisibility(View.GONE);
        fragment.getView().findViewById(R.id.guide_g3).setVisibility(View.GONE);
        fragment.getView().findViewById(R.id.guide_g4).setVisibility(View.VISIBLE);
        fragment.animatePage4();
        // stepIndex becomes 4 before the button text changes; the next tap falls into onClick's
        // final branch.
        fragment.stepIndex++;
        ((TextView) fragment.getView().findViewById(R.id.startButton)).setText(R.string.guide_continue);
    }

    /**
     * Body of the last page's delayed callback. The state is set to terms before anything else, so
     * a later onViewCreated takes the terms branch and a second onResume may go to main. Then
     * checkTermsAndProceed runs with showExitAd true, the only caller in this class that asks for
     * it. pageChanging is not cleared.
     */
    public static final void finishOnboardingPage4(SplashPrivacyFragment fragment) {
        Intrinsics.checkNotNullParameter(fragment, "this$0");

        AdHelper adHelper = AdHelper.INSTANCE;
        adHelper.setState(adHelper.stateTerms());
        fragment.checkTermsAndProceed(false, true);
    }

    /**
     * Decides where to go once the guide is done, and the order matters. AppConfig.isSkipTerms()
     * goes to main before anything else. Next, force or a pending purchase switches the state to
     * purchase, clears the pending flag and starts the purchase screen without finishing this
     * activity. Then, only if showExitAd is set, EventLogger.launchIfNeeded may take over and stop
     * here. In every other case the main screen opens. Example: from page 4, with no skip and no
     * pending purchase, main opens only if launchIfNeeded returns false.
     */
    public final void checkTermsAndProceed(boolean force, boolean showExitAd) {
        if (AppConfig.isSkipTerms()) {
            navigateToMain();
            return;
        }

        // Every call in this class passes force false, so from here only AppFlags.pendingPurchase
        // leads to the purchase screen.
        if (force || AppFlags.pendingPurchase) {
            AdHelper adHelper = AdHelper.INSTANCE;
            adHelper.setState(adHelper.statePurchase());
            // Clearing the flag means a later call, such as one from a permission result, does not
            // start the purchase screen again.
            AppFlags.pendingPurchase = false;
            PurchaseActivity.launcher.start(AppContext.appContext, "terms");
            return;
        }

        if (showExitAd) {
            if (EventLogger.launchIfNeeded(getActivity(), "terms", AdManager2.POSITION_SPLASH)) {
                // A true result ends the method, so the main screen is not started as well.
                return;
            }
        }

        navigateToMain();
    }

    /**
     * Starts the main screen with the application context, then finishes the host activity if one
     * is attached; when the fragment is detached, the main screen still starts and nothing is
     * finished.
     */
    public final void navigateToMain() {
        MainActivity.launcher.start(AppContext.appContext);
        if (getActivity() != null) {
            Activity activity = getActivity();
            Intrinsics.checkNotNull(activity);
            activity.finish();
        }
    }

    /**
     * Static bridge used by the three handler classes: they hold the fragment only as an Object
     * receiver, cast it, and call onClick through here.
     */
    public static final void forwardClick(SplashPrivacyFragment fragment, View view) {
        fragment.onClick(view);
    }
}

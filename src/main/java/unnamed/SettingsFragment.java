/*
 * Settings screen fragment. In onViewCreated, four rows get this fragment as their click listener,
 * and onClick sends every click to handleClick. handleClick opens the privacy policy, sends
 * feedback, logs and launches the rating screen, or redeems a code. Each time the fragment goes
 * from hidden to shown, a native ad is scheduled after a delay, trying the self-render ad first
 * and then AdManager2. A successful redeem hides both ad views.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import com.anythink.nativead.api.ATNativeView;
import com.chat.TActivity;
import com.chatmind.ai.gpt.R;

@SuppressLint("ValidFragment")
public class SettingsFragment extends BaseSplashFragment implements View.OnClickListener {
    /**
     * These two views are looked up on the activity, not the fragment root, and only inside
     * loadNativeAd, so they stay null until that has run.
     */
    public ATNativeView nativeAdView;
    public FrameLayout contentAdContainer;
    public View selfRenderView;

    /**
     * Starts as true so that the first change to visible triggers an ad load.
     */
    public boolean lastHidden = true;

    @Override
    public int getLayoutId() {
        return R.layout.activity_settings2;
    }


    public final void handleClick(View view) {
        if (view.getId() == R.id.settings_policy) {
            PrivacyLinks.INSTANCE.openPrivacyPolicy(getActivity());
        } else if (view.getId() == R.id.settings_feedback) {
            KeyboardUtils.sendFeedbackEmail(AppContext.appContext, "feedback@chatapp.example", getString(R.string.feedback), "");
        } else if (view.getId() == R.id.settings_rate) {
            Analytics.logEvent(AppContext.appContext, "show_rate", "settings", Analytics.SCREEN_SETTINGS);
            TActivity.launch(getActivity(), 4);
        } else if (view.getId() == R.id.settings_redeem_code) {
            // Redeeming is offered only to users who are neither premium nor subscribed; for
            // everyone else this click does nothing.
            if (!ChatQuota.isPremium() && !ChatQuota.hasSubscription()) {
                // fall back to the default code when none is configured
                String redeemCode = TextUtils.isEmpty(Config.redeemCode) ? AppOpenAdHolder.defaultCode : Config.redeemCode;
                RedeemCodeHelper.INSTANCE.redeem(getActivity(), redeemCode, new RedeemCallback() {
                    @Override
                    public void onResult(boolean success) {
                        if (success) {
                            PurchaseManager.markLifetimePurchased();
                            PrefsStore.setPurchased(true);

                            // The null checks are needed because a redeem can finish before
                            // loadNativeAd or bindViews has assigned these views.
                            if (nativeAdView != null) {
                                nativeAdView.setVisibility(View.GONE);
                            }
                            if (contentAdContainer != null) {
                                contentAdContainer.setVisibility(View.GONE);
                            }
                            Analytics.logParamEvent(AppContext.appContext, "purchase_redeem_code", Config.redeemCode);
                        }
                    }
                });
            }
        }
    }

    public final void loadNativeAd() {
        // Ad-free users never schedule an ad.
        if (!AppConfig.isAdFree()) {
            // The runnable runs on the main looper 800 ms later; by then the fragment may be
            // detached or the activity finishing, so run checks both again, along with
            // AdFlags.disabled.
            new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (getActivity() != null && !getActivity().isFinishing() && !AdFlags.disabled) {
                        // The lookup is repeated while either view is still null, so a layout
                        // without these ids retries on every load.
                        if (nativeAdView == null
                                || selfRenderView == null) {
                            nativeAdView = getActivity().findViewById(
                                    R.id.settingATNativeView);
                            selfRenderView = getActivity().findViewById(
                                    R.id.settingSelfRenderView);
                        }
                        if (Config.isTopOnEnabled() && SelfRenderAds.isAvailable()) {
                            // The height is set to 55 dp before show is called.
                            SelfRenderAds.adHeight = DisplayUtils.dpToPx(55);
                            // When the self-render ad shows, the content container is hidden and
                            // the AdManager2 path is skipped.
                            if (SelfRenderAds.show(getActivity(), null, nativeAdView,
                                    selfRenderView)) {
                                contentAdContainer.setVisibility(View.GONE);
                                return;
                            }
                        }

                        // Fallback path: if AdManager2 cannot show a native ad now, loadNative is
                        // called instead.
                        if (!AdManager2.showNative(getActivity(), true,
                                44,
                                contentAdContainer,
                                R.layout.ad_unified_small, null,
                                nativeAdView,
                                selfRenderView)) {
                            AdManager2.loadNative();
                        }
                    }
                }
            }, 800L);


        }
    }

    /**
     * contentAdContainer comes from the fragment root here, unlike the two views that loadNativeAd
     * finds on the activity.
     */
    public final void bindViews(View rootView) {
        rootView.findViewById(R.id.settings_policy).setOnClickListener(this);
        rootView.findViewById(R.id.settings_feedback).setOnClickListener(this);
        rootView.findViewById(R.id.settings_rate).setOnClickListener(this);
        rootView.findViewById(R.id.settings_redeem_code).setOnClickListener(this);

        contentAdContainer = rootView.findViewById(R.id.settingContentAdContainer);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bindViews(view);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Loads only on a hidden-to-visible change: true then false triggers a load, while false
        // then false does not.
        if (!hidden && lastHidden) {
            loadNativeAd();
        }
        // Stored after the check so that the next call compares against this state.
        lastHidden = hidden;
    }


    @Override
    public void onClick(View view) {
        handleClick(view);
    }

}

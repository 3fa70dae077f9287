/*
 * Shows a home screen whose tiles and tip buttons each hold a function-reference wrapper, and
 * every wrapper funnels through dispatchClick into one onClick. That method opens an overview
 * screen or a chat dialog with a preset prompt. The fragment also fills a content-ad container
 * shortly after it resumes or is unhidden, using handler-delayed calls to loadContentAd. adView
 * and selfRenderView come from the host activity rather than this fragment's layout, and they feed
 * both the interstitial and the native ad paths. initViews must run once the fragment view exists,
 * because findContentView returns null before that.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.anythink.nativead.api.ATNativeView;
import com.chat.OverviewActivity;
import com.chatmind.ai.gpt.R;

import java.util.Objects;

public final class HomeFragment extends BaseSplashFragment {

    /**
     * Looked up in the host activity by initViews. When null, onResume and loadContentAd hide the
     * ad container instead of loading.
     */
    public ATNativeView adView;
    public boolean lastHidden = true;
    /**
     * Has the same lookup and null rule as adView. Both are passed to the interstitial and native
     * show calls.
     */
    public View selfRenderView;

    /**
     * This is the single static entry used by every ClickRef wrapper, so all bound views share one
     * dispatch in onClick.
     */
    public static final void dispatchClick(HomeFragment fragment, View view) {
        fragment.onClick(view);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c_home;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Bindings happen here because getView() is non-null only after the view is created.
        initViews();
    }

    /**
     * Binds sixteen views, each to its own wrapper. Any id bound here also needs a matching branch
     * in onClick, or a tap on it throws there.
     */
    public final void initViews() {
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.dd1), new Dd1ClickRef(this));
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.dd2), new Dd2ClickRef(this));
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.dd3), new Dd3ClickRef(this));
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.dd4), new Dd4ClickRef(this));
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.dd5), new Dd5ClickRef(this));
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.dd6), new Dd6ClickRef(this));
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.dd7), new Dd7ClickRef(this));
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.btn_writing_tips_1), new WritingTip1ClickRef(this));
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.btn_writing_tips_3), new WritingTip3ClickRef(this));
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.btn_translate_tips_1), new TranslateTipClickRef(this));
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.btn_email_tips_1), new EmailTipClickRef(this));
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.btn_email_tips_2), new EmailTipSecondClickRef(this));
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.btn_recipe_tips_2), new RecipeTipClickRef(this));
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.btn_recipe_tips_3), new RecipeTipThirdClickRef(this));
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.btn_math_tips_1), new MathTipClickRef(this));
        ViewExtensions.setOnViewClick(findContentView(com.chat.R.id.aiBottomEntry), new AiBottomEntryClickRef(this));

        // requireNonNull throws NullPointerException if the fragment is detached. The activity may
        // lack this view, and the ad paths check for null.
        adView = Objects.requireNonNull(getActivity()).findViewById(R.id.homeATNativeView);
        // getActivity() is not checked again here; the line above has already confirmed it is
        // non-null.
        selfRenderView = getActivity().findViewById(R.id.homeSelfrenderView);

    }

    // Looks up a view in this fragment's layout; null while the fragment has no view.
    private View findContentView(int id) {
        View root = getView();
        return root != null ? root.findViewById(id) : null;
    }

    /**
     * Returns early when ActivityLauncher rejects the click. Otherwise it compares v with each
     * bound view in turn, looking each one up again, and the first match wins. For example,
     * tapping dd3 fails the aiBottomEntry, dd1 and dd2 checks, then opens the overview with the t3
     * image, the dd3 title and description, and "AI Girlfriend".
     */
    public final void onClick(View v) {
        if (!ActivityLauncher.INSTANCE.isClickAllowed(this)) {
            return;
        }
        if (Objects.equals(v, findContentView(com.chat.R.id.aiBottomEntry))) {
            // The bottom entry passes 0 where tip branches pass a string resource, and it uses the
            // same label for both text arguments.
            ChatQuota.showChatDialog(Objects.requireNonNull(getActivity()), 0, "homeBottom", "homeBottom");
        } else if (Objects.equals(v, findContentView(com.chat.R.id.dd1))) {
            // Each tile branch pairs a drawable, a title and a description that share the tile's
            // index, and adds a fixed label.
            OverviewActivity.startOverview(getActivity(), R.drawable.img_t1_1080, R.string.title_dd1, R.string.desc_dd1, "Cat Expert");
        } else if (Objects.equals(v, findContentView(com.chat.R.id.dd2))) {
            OverviewActivity.startOverview(getActivity(), R.drawable.img_t2_1080, R.string.title_dd2, R.string.desc_dd2, "AI Boyfriend");
        } else if (Objects.equals(v, findContentView(com.chat.R.id.dd3))) {
            OverviewActivity.startOverview(getActivity(), R.drawable.img_t3_1080, R.string.title_dd3, R.string.desc_dd3, "AI Girlfriend");
        } else if (Objects.equals(v, findContentView(com.chat.R.id.dd4))) {
            OverviewActivity.startOverview(getActivity(), R.drawable.img_t4_1080, R.string.title_dd4, R.string.desc_dd4, "Astrology Master");
        } else if (Objects.equals(v, findContentView(com.chat.R.id.dd5))) {
            OverviewActivity.startOverview(getActivity(), R.drawable.img_t5_1080, R.string.title_dd5, R.string.desc_dd5, "Family Doctor");
        } else if (Objects.equals(v, findContentView(com.chat.R.id.dd6))) {
            OverviewActivity.startOverview(getActivity(), R.drawable.img_t6_1080, R.string.title_dd6, R.string.desc_dd6, "Fitness Coach");
        } else if (Objects.equals(v, findContentView(com.chat.R.id.dd7))) {
            OverviewActivity.startOverview(getActivity(), R.drawable.img_t7_1080, R.string.title_dd7, R.string.desc_dd7, "Foodie");
        } else if (Objects.equals(v, findContentView(com.chat.R.id.btn_writing_tips_1))) {
            // Tip branches pass the tip's string resource, a category shared by tips of one kind,
            // and a fixed prompt text.
            ChatQuota.showChatDialog(Objects.requireNonNull(getActivity()), R.string.chat_tips_writing_1, "writing", "Write a poem about flowers and love");
        } else if (Objects.equals(v, findContentView(com.chat.R.id.btn_writing_tips_3))) {
            ChatQuota.showChatDialog(Objects.requireNonNull(getActivity()), R.string.chat_tips_writing_3, "writing", "Write a love song when you are 18");
        } else if (Objects.equals(v, findContentView(com.chat.R.id.btn_translate_tips_1))) {
            ChatQuota.showChatDialog(Objects.requireNonNull(getActivity()), R.string.chat_tips_translation_1, "translate", "translate the fllowing text to spanish language");
        } else if (Objects.equals(v, findContentView(com.chat.R.id.btn_email_tips_1))) {
            ChatQuota.showChatDialog(Objects.requireNonNull(getActivity()), R.string.chat_tips_email_1, "email", "write a letter of criticism");
        } else if (Objects.equals(v, findContentView(com.chat.R.id.btn_email_tips_2))) {
            ChatQuota.showChatDialog(Objects.requireNonNull(getActivity()), R.string.chat_tips_email_2, "email", "write a response for you boss");
        } else if (Objects.equals(v, findContentView(com.chat.R.id.btn_recipe_tips_2))) {
            ChatQuota.showChatDialog(Objects.requireNonNull(getActivity()), R.string.chat_tips_recipe_2, "recipe", "the practice of spaghetti bolognese");
        } else if (Objects.equals(v, findContentView(com.chat.R.id.btn_recipe_tips_3))) {
            ChatQuota.showChatDialog(Objects.requireNonNull(getActivity()), R.string.chat_tips_recipe_3, "recipe", "how to bake pizza");
        } else if (Objects.equals(v, findContentView(com.chat.R.id.btn_math_tips_1))) {
            ChatQuota.showChatDialog(Objects.requireNonNull(getActivity()), R.string.chat_tips_math_1, "math", "solve this math problem");
        } else {
            // Reached only for a view bound to onClick without a branch above.
            throw new IllegalStateException();
        }

    }

    /**
     * Checks run in this order: activity and view state, ad-free, ad views, ad state flags, then
     * interstitial before native. Exits that settle on no ad hide the container. The exits on the
     * state flags leave its visibility unchanged.
     */
    public final void loadContentAd() {
        // Runs from delayed runnables, so the fragment may have been detached or lost its view by
        // then.
        if (getActivity()==null || getView()==null){
            return;
        }
        if(getActivity().isFinishing()){
            return;
        }
        if (AppConfig.isAdFree()) {
            // Ad-free users get the container hidden, and none of the ad setup below runs.
            findContentView(com.chat.R.id.homeContentAdContainer).setVisibility(View.GONE);
            return;
        }

        if (adView == null ) {
            findContentView(com.chat.R.id.homeContentAdContainer).setVisibility(View.GONE);
            return;
        }
        if (selfRenderView == null) {
            findContentView(com.chat.R.id.homeContentAdContainer).setVisibility(View.GONE);
            return;
        }
        // Hides the native view before any attempt. requireNonNull cannot throw here, because the
        // null case returned above.
        Objects.requireNonNull(adView).setVisibility(View.GONE);
        AdManager2.init();
        // These two exits leave the container's visibility as it was.
        if (AppOpenAdHolder.currentState != AppOpenAdHolder.expectedState) {
            return;
        }
        if (AdFlags.suppressed) {
            return;
        }
        // The interstitial is tried only when enabled and ready. A successful show hides the
        // container and ends the call, while a failed show falls through to the native path.
        if (Config.isEnabled() && InterstitialAds.isReady()) {

            InterstitialAds.adSize = AdSizeUtils.getSize(53);
            if (InterstitialAds.show(getActivity(), null, adView, selfRenderView)){
                findContentView(com.chat.R.id.homeContentAdContainer).setVisibility(View.GONE);
                return;
            }
        }
        // The native path also requires AdManager2 to allow a show; otherwise the container is
        // hidden.
        if (!AdManager2.canShow()){
            findContentView(com.chat.R.id.homeContentAdContainer).setVisibility(View.GONE);
            return;
        }

        // The container is cast to FrameLayout to host the native ad. A false result hides it, and
        // a true result leaves its visibility unchanged.
        if (!AdManager2.showNative(getActivity(), true, 18, (FrameLayout) findContentView(com.chat.R.id.homeContentAdContainer),
                R.layout.ad_unified_small, null,adView, selfRenderView)) {
            findContentView(com.chat.R.id.homeContentAdContainer).setVisibility(View.GONE);
        }
    }

    /**
     * lastHidden holds the previous hidden value, so loading happens only on a hidden-to-shown
     * change. For example, hide sets it to true. Show then loads and sets it to false, and a
     * second show loads nothing. The initial true lets the first unhide load.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden && lastHidden) {
            // loadContentAd re-checks the activity and the view when the runnable fires 800 ms later.
            new Handler(Looper.getMainLooper()).postDelayed(() -> loadContentAd(), 800);
        }
        lastHidden = hidden;
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();

        // Missing ad views hide the container at once, and nothing is scheduled.
        if (adView == null) {
            findContentView(com.chat.R.id.homeContentAdContainer).setVisibility(View.GONE);
            return;
        }
        if (selfRenderView == null) {
            findContentView(com.chat.R.id.homeContentAdContainer).setVisibility(View.GONE);
            return;
        }

        // The delay is 600 ms, or 1200 ms while AdFlags.suppressed is set. loadContentAd reads the
        // flag again when it fires, so a flag still set then skips loading.
        long delayTime = 600;
        if (AdFlags.suppressed) {
            delayTime = 1200;
        }

        // Each resume posts a new runnable, and none is removed. A resume and an unhide can
        // therefore both run loadContentAd.
        new Handler(Looper.getMainLooper()).postDelayed(() -> loadContentAd(), delayTime);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Calls AppLifecycle.release only after the superclass has finished its own destroy
        // handling.
        AppLifecycle.release();
    }

}

/*
 * Drives a paywall screen that offers a weekly subscription or a lifetime purchase. Once the view
 * exists, setupViews routes five buttons to onClick, shows the close button after a second, and
 * starts billing with a callback that fills the two price labels and reacts to purchase results;
 * onDestroy disposes that billing. selectedPlan is switched by the two plan buttons and decides
 * what purchase_now launches. It also sets the plan and cost that trackEvent attaches to every
 * analytics event. On each onResume a delayed task tries to show a native content ad to users who
 * are not pro.
 */
package unnamed;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Html;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.anythink.nativead.api.ATNativeView;
import com.chat.MainActivity;
import com.chatmind.ai.gpt.R;

import java.util.Map;

import org.json.JSONObject;

public final class PurchaseFragment extends BaseFragment {
    /**
     * The shown code only ever sets "weekly_0610" or "lifetime". These strings must match the
     * price keys read in onPricesUpdated and the checks in onClick, or purchase_now only logs.
     */
    public String selectedPlan = "weekly_0610";

    /**
     * Runs from a delayed post, when the fragment may already have lost its view; findById then
     * returns null and nothing happens.
     */
    public static final void showCloseButton(PurchaseFragment fragment) {
        if (fragment.findById(com.chat.R.id.purchase_close) != null) {
            fragment.findById(com.chat.R.id.purchase_close).setVisibility(View.VISIBLE);
        }
    }

    // Looks a view up in the fragment's root view; null while the fragment has no view.
    private View findById(int id) {
        View root = getView();
        return root != null ? root.findViewById(id) : null;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_purchase2;
    }

    public final void setupViews() {
        // Called from onViewCreated, so these views exist. Every listener funnels into onClick,
        // which tells the buttons apart by identity.
        findById(com.chat.R.id.purchase_now).setOnClickListener(view -> onClick(view));
        findById(com.chat.R.id.purchase_close).setOnClickListener(view -> onClick(view));
        findById(com.chat.R.id.subs_week1).setOnClickListener(view -> onClick(view));
        findById(com.chat.R.id.lifetime_year1).setOnClickListener(view -> onClick(view));
        findById(com.chat.R.id.purchase_manage).setOnClickListener(view -> onClick(view));
        ((TextView) findById(com.chat.R.id.purchase_manage)).setText(Html.fromHtml(getString(R.string.iap_subs_manage_title)));
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> PurchaseFragment.showCloseButton(PurchaseFragment.this), 1000L);
        // The billing session started here is disposed in onDestroy.
        PurchaseManager.restartBilling(getActivity(), new PurchaseManager.PurchaseCallback() {
            @Override
            public void onPurchaseResult(Boolean isSuccess, int code, PurchaseError record) {
                // Both a null isSuccess and FALSE take the failure branch.
                if (Boolean.TRUE.equals(isSuccess)) {
                    if (record != null) {
                        trackEvent("Pro_Plan_Subscribe", record.getCode());
                    }
                    ErrorReporter.report(record);
                    // The lifetime message needs a non-null record whose SKU isLifetimeSku
                    // accepts; a null record gets the trial message.
                    if (record == null || !PurchaseManager.isLifetimeSku(record.getSku())) {
                        Toast.makeText(PurchaseFragment.this.getActivity(), AppContext.appContext.getString(R.string.iap_free_trial_tips_title), Toast.LENGTH_SHORT).show();
                    } else {
                        Toast.makeText(PurchaseFragment.this.getActivity(), AppContext.appContext.getString(R.string.lifetime_tips), Toast.LENGTH_SHORT).show();
                    }
                    // Finishes the host activity after a success, but only if the fragment still
                    // has one when billing answers.
                    if (PurchaseFragment.this.getActivity() != null) {
                        PurchaseFragment.this.getActivity().finish();
                    }
                } else {
                    trackEvent("Pro_Plan_Subscribe_Error", String.valueOf(code));
                    // Codes -1000 and 5 are logged with no toast. Codes 2 and 3 show the
                    // service-unavailable text, and all other codes show the generic failure text.
                    // Example: code 3 logs Pro_Plan_Subscribe_Error with source "3" and shows
                    // iap_service_unavailable.
                    if (!(code == -1000 || code == 5)) {
                        if (code == 2 || code == 3) {
                            Toast.makeText(PurchaseFragment.this.getActivity(), R.string.iap_service_unavailable, Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(PurchaseFragment.this.getActivity(), R.string.iap_pay_failed, Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }

            @Override
            public void onPricesUpdated(Map<String, ProductPrice> iapKeyPrices) {
                // An empty map only logs Pro_Plan_Product_Error and leaves both labels and
                // PurchaseManager.skuDetails unchanged.
                if (iapKeyPrices.isEmpty()) {
                    trackEvent("Pro_Plan_Product_Error", "init");
                } else {
                    ((TextView) PurchaseFragment.this.findById(com.chat.R.id.subs_month1_price)).setText(PurchaseFragment.this.getString(R.string.iap_product_fuckweekly, iapKeyPrices.get("weekly_0610") == null ? null : iapKeyPrices.get("weekly_0610").getPrice()));
                    ((TextView) PurchaseFragment.this.findById(com.chat.R.id.lifetime_year1_price)).setText(PurchaseFragment.this.getString(R.string.iap_product_fuck3, iapKeyPrices.get("lifetime") == null ? null : iapKeyPrices.get("lifetime").getPrice()));
                    // A missing key does not skip its label; null is passed as the format argument
                    // instead. The whole map then replaces PurchaseManager.skuDetails.
                    PurchaseManager.skuDetails = iapKeyPrices;
                }
            }
        });
    }

    /**
     * Every event carries the current selectedPlan, normalised and costed by PurchaseManager, with
     * the caller's content as source. Any Exception from building or logging is swallowed, so a
     * tracking failure never reaches the caller.
     */
    public final void trackEvent(String eventName, String content) {
        try {
            JSONObject obj = new JSONObject();
            obj.put("plan", PurchaseManager.normalizeSku(this.selectedPlan));
            obj.put("cost", PurchaseManager.getSkuCost(this.selectedPlan));
            obj.put("source", content);
            Analytics.logEvent(eventName, obj, AiAssistant.exitCallback);
        } catch (Exception ignored) {
        }
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        // super comes first; setupViews then relies on the inflated view that getView returns.
        setupViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Ends the billing session started in setupViews.
        PurchaseManager.disposeBilling();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The wait is 600 ms by default and 1200 ms when AdFlags.purchaseAdSuppressed is set.
        DelayHolder delayHolder = new DelayHolder();
        delayHolder.delay = 600L;
        if (AdFlags.purchaseAdSuppressed) {
            delayHolder.delay = 1200L;
        }
        // The delayed task keeps a reference to the fragment; loadContentAd rechecks the activity
        // before doing anything.
        new Handler(Looper.getMainLooper()).postDelayed(
                () -> PurchaseFragment.onResumeDelayed(delayHolder, PurchaseFragment.this), delayHolder.delay);
    }

    public static final void onResumeDelayed(DelayHolder delayHolder, PurchaseFragment fragment) {
        fragment.loadContentAd();
    }

    public final void loadContentAd() {
        // Skipped when there is no activity, the activity is finishing, or the user is pro.
        if (getActivity() != null && !getActivity().isFinishing() && !AppConfig.isPro()) {
            AdManager2.init();
            // init runs even when ads are suppressed; only the showing is skipped, and the
            // container keeps whatever visibility it had.
            if (!AdFlags.purchaseAdSuppressed && AdManager2.isReady()) {
                // Visibility follows showContentAd's boolean: VISIBLE on true, GONE on false.
                if (AdManager2.showContentAd(getActivity(), false, 49, (FrameLayout) findById(com.chat.R.id.purchaseContentAdContainer), R.layout.ad_unified_small, null, (ATNativeView) findById(com.chat.R.id.purchaseATNativeView), findById(com.chat.R.id.purchaseSelfRenderView))) {
                    findById(com.chat.R.id.purchaseContentAdContainer).setVisibility(View.VISIBLE);
                } else {
                    findById(com.chat.R.id.purchaseContentAdContainer).setVisibility(View.GONE);
                }
            }
        }
    }

    public final void onClick(View v) {
        // Clicks are ignored whenever ActivityLauncher.INSTANCE.isClickAllowed(this) returns false.
        if (!ActivityLauncher.INSTANCE.isClickAllowed(this)) {
            return;
        }
        // Each branch compares v with a fresh findById lookup. A view that matches none of the
        // five throws IllegalStateException.
        if (v == findById(com.chat.R.id.purchase_manage)) {
            trackEvent("Pro_Plan_Manage_Subs", "");
            PurchaseManager.resumeBilling(getActivity());
        } else if (v == findById(com.chat.R.id.purchase_close)) {
            trackEvent("Pro_Plan_Close", "");
            // With no currentActivity, MainActivity is started from the application context before
            // this activity finishes; otherwise only purchaseExit is logged.
            Activity currentActivity = AppOpenAdHolder.currentActivity;
            if (currentActivity == null) {
                MainActivity.launcher.start(AppContext.appContext);
            } else {
                EventLogger.logEvent(currentActivity, "purchaseExit", 37);
            }
            requireActivity().finish();
        } else if (v == findById(com.chat.R.id.subs_week1)) {
            // Selecting a plan swaps the select and unselect backgrounds and icons between the two
            // rows and sets the main button text. selectedPlan is assigned before trackEvent, so
            // the event reports the new plan.
            selectedPlan = "weekly_0610";
            findById(com.chat.R.id.subs_week1).setBackgroundResource(R.drawable.bg_pill_purchase_select);
            findById(com.chat.R.id.lifetime_year1).setBackgroundResource(R.drawable.bg_pill_purchase_unselect);
            ((TextView) findById(com.chat.R.id.subs_month1_price)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_select, 0, 0, 0);
            ((TextView) findById(com.chat.R.id.lifetime_year1_price)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_unselect, 0, 0, 0);
            ((TextView) findById(com.chat.R.id.purchase_now)).setText(R.string.guide_continue);
            trackEvent("Pro_Plan_Click_Subs", selectedPlan);
        } else if (v == findById(com.chat.R.id.lifetime_year1)) {
            // Mirrors the weekly branch with the rows' roles swapped, and logs
            // Pro_Plan_Click_Purchase instead.
            selectedPlan = "lifetime";
            findById(com.chat.R.id.subs_week1).setBackgroundResource(R.drawable.bg_pill_purchase_unselect);
            findById(com.chat.R.id.lifetime_year1).setBackgroundResource(R.drawable.bg_pill_purchase_select);
            ((TextView) findById(com.chat.R.id.subs_month1_price)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_unselect, 0, 0, 0);
            ((TextView) findById(com.chat.R.id.lifetime_year1_price)).setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.icon_buy_select, 0, 0, 0);
            ((TextView) findById(com.chat.R.id.purchase_now)).setText(R.string.guide_continue);
            trackEvent("Pro_Plan_Click_Purchase", selectedPlan);
        } else if (v == findById(com.chat.R.id.purchase_now)) {
            trackEvent("Pro_Plan_Continue", selectedPlan);
            // The weekly SKU goes to startSubscription and lifetime goes to startPurchase; a false
            // return shows chat_return_error. Both checks run, but selectedPlan can match at most
            // one of them.
            if ("weekly_0610".equals(this.selectedPlan) && !PurchaseManager.startSubscription(getActivity(), this.selectedPlan)) {
                Toast.makeText(getActivity(), R.string.chat_return_error, Toast.LENGTH_SHORT).show();
            }
            if ("lifetime".equals(this.selectedPlan) && !PurchaseManager.startPurchase(getActivity(), this.selectedPlan)) {
                Toast.makeText(getActivity(), R.string.chat_return_error, Toast.LENGTH_SHORT).show();
            }
        } else {
            throw new IllegalStateException();
        }
    }
}

/*
 * Keeps the chat message allowance in static state mirrored to PrefsStore under storageKey, and
 * wires it into AiAssistant. syncCredits and scheduleCallback send the count through
 * RewardRequester, and the replies arrive at quotaCallback; a query or sync success replaces the
 * count with the reply's mask. The delegate built by registerCallbacks reads, decrements and
 * rewards the count during chat. It preloads reward ads when few messages remain and opens the
 * purchase screen at zero. When isQuotaFree holds, counting is skipped.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

import com.chatmind.ai.gpt.R;
import com.purchase.PurchaseActivity;
import com.stfalcon.chatkit.c.features.demo.styled.StyledMessagesActivity;

import org.json.JSONObject;

public class ChatQuota {

    /**
     * Preference key used for every read and write of the count in this class.
     */
    public static String storageKey = "a_m_i_s_g_r";
    /**
     * In-memory count, only as fresh as the last load from PrefsStore, which is why several paths
     * reload it before use.
     */
    public static long credits;
    /**
     * Count snapshotted when a reward ad is shown, compared in onAdClosed to tell whether a reward
     * landed.
     */
    public static long lastCredits;
    /**
     * One-shot receiver of the next quotaCallback reply, set by scheduleCallback and cleared once
     * used.
     */
    public static AiResponseCallback pendingCallback = null;

    public static long retryDelayMs = 1500L;

    /**
     * Sets the widened int, persists it, then runs the 12345 check.
     */
    public static void saveCredits(int value) {
        credits = value;

        PrefsStore.putLong(storageKey, credits);
        handleCreditState(credits);
    }

    public static void updateCredits(int value) {
        saveCredits(value);
    }

    public static AiResponseCallback getPendingCallback() {
        return pendingCallback;
    }

    public static AiResponseCallback setPendingCallback(AiResponseCallback callback) {
        pendingCallback = callback;
        return pendingCallback;
    }

    public static long getCredits() {
        return credits;
    }

    public static long setCredits(long value) {
        credits = value;
        return credits;
    }

    /**
     * Post-decrement returns the count before the change, e.g. 5 returns 5 and leaves 4; there is
     * no floor, so 0 becomes -1.
     */
    public static long consumeCredit() {
        return credits--;
    }

    /**
     * Returns the new total.
     */
    public static long addCredits(long value) {
        return (credits += value);
    }

    public static AiResponseCallback quotaCallback = new AiResponseCallback() {
        @Override
        public void onResponse(int status, String transactionId, int mask, String data, boolean premium) {
            // Any other status leaves the count as is but is still forwarded to a pending
            // callback.
            if ((status == AiResponseStatus.QUERY_OK) || (status == AiResponseStatus.SYNC_OK)) {
                updateCredits(mask);
            }

            // 处理延迟查询的结果
            if (getPendingCallback() != null) {
                // The pending callback runs after the count update, so it sees the new value, and
                // clearing it afterwards makes it fire once.
                getPendingCallback().onResponse(status, transactionId, mask, data, premium);
                setPendingCallback(null);
            }
        }
    };

    public static AiResponseCallback getQuotaCallback() {
        return quotaCallback;
    }

    public static long getLastCredits() {
        return lastCredits;
    }

    public static long setLastCredits(long value) {
        lastCredits = value;
        return lastCredits;
    }

    public static String getStorageKey() {
        return storageKey;
    }

    /**
     * Runs the 12345 check without storing the value.
     */
    public static void onCreditsChanged(long value) {
        handleCreditState(value);
    }

    /**
     * saveCredits, syncCredits and the delegate's reloads route through here.
     */
    public static void handleCreditState(long value) {
        if (value == 12345L) {
            Unlocker.unlock();
        }
    }

    /**
     * Config.defaultQuota is the value before anything has been stored.
     */
    public static long loadCredits() {
        return PrefsStore.getLong(storageKey, Config.defaultQuota);
    }

    public static boolean isPremium() {
        return PurchaseManager.refreshLifetimeStatus();
    }

    public static boolean hasSubscription() {
        return PurchaseManager.isSubscribed();
    }

    /**
     * Alias of isPremium, as isSubsUser is of hasSubscription.
     */
    public static boolean isInappUser() {
        return isPremium();
    }

    public static boolean isSubsUser() {
        return hasSubscription();
    }

    // The main screen's refresh: the stored count is sent to the server, whose reply replaces it.
    public static void refresh(Activity host) {
        syncCredits();
    }

    /**
     * The quotaDisabled flag wins first; the lifetime check runs only when there is no
     * subscription, because || short-circuits.
     */
    public static boolean isQuotaFree() {
        boolean disable = (AppOpenAdHolder.quotaDisabled);
        if (disable) {
            return true;
        }

        if (PurchaseManager.isSubscribed() || PurchaseManager.refreshLifetimeStatus()) {
            return true;
        }
        return false;
    }

    public static void syncCredits() {
        // Reloads from storage so the request carries the persisted count, not a possibly stale
        // in-memory one.
        long cached = PrefsStore.getLong(storageKey, Config.defaultQuota);
        credits = cached;

        handleCreditState(credits);

        RequestInfo req = RequestInfo.create(Analytics.getSessionId(), "YOUR_APP_ID",
                233,
                isQuotaFree() ? 1 : 0,
                PurchaseManager.getEmptyString());
        // The long count is truncated to int for the request.
        req.credits = (int)credits;
        RewardRequester.sync(req, quotaCallback);
    }

    // ===== AI助手相关处理 =====================
    public static void registerCallbacks(final Context ctx) {
        // Replaces any delegate AiAssistant already holds; ctx is captured, and the reward ad
        // methods act only when it is an Activity.
        AiAssistant.setDelegate(new AiAssistant.ExitCallback() {
            @Override
            public String getBaseConfig() {
                return AppConfig.baseConfig;
            }

            @Override
            public void attach(Activity activity) {
            }

            @Override
            public String getExtraConfig() {
                return AppConfig.extraConfig;
            }

            @Override
            public String getAppId() {
                return "YOUR_APP_ID";
            }

            @Override
            public void onChatExit(final String source) {
                // Without a current activity, an ad preload starts and the report waits 500 ms
                // instead of 100 ms.
                long delay;
                if (AppOpenAdHolder.currentActivity == null) {
                    AdPreloader.preload(null);
                    delay = 500L;
                } else {
                    delay = 100L;
                }
                new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The activity is checked again after the delay, and nothing is reported
                        // if it is still null.
                        if (AppOpenAdHolder.currentActivity != null) {
                            if ("history".equals(source)) {
                                EventLogger.report(AppOpenAdHolder.currentActivity, "Chat_Exit_History", 35);
                            } else {
                                EventLogger.report(AppOpenAdHolder.currentActivity, "Chat_Exit", 34);
                            }
                        }
                    }
                }, delay);
            }

            @Override
            public void logEvent(String eventName, JSONObject params, int mask) {
                Analytics.logEvent(eventName, params, mask);
            }

            @Override
            public int getPremiumState() {
                // Gives 0 when AppConfig is disabled, 1 when PremiumCheck passes, otherwise 2.
                if (!AppConfig.isEnabled()) {
                    return 0;
                }
                if (PremiumCheck.check()) {
                    return 1;
                }
                return 2;
            }

            @Override
            public boolean isUnlimited() {
                return ChatQuota.isQuotaFree();
            }

            @Override
            public int getRemainingMessages() {
                // Unlimited users get 999999 without touching storage.
                if (this.isUnlimited()) {
                    return 999999;
                }
                // Reloads from PrefsStore rather than trusting memory, runs the 12345 check, then
                // truncates to int.
                setCredits(PrefsStore.getLong(getStorageKey(), Config.defaultQuota));
                onCreditsChanged(getCredits());
                return (int)getCredits();
            }

            @Override
            public long consumeMessage() {
                // Unlimited users return 99999, and nothing is decremented, stored or reported.
                if (this.isUnlimited()) {
                    return 99999L;
                }
                consumeCredit();                                // 扣减本地积分
                PrefsStore.putLong(getStorageKey(), getCredits());

                // The check runs after the decrement, so 3 becomes 2 and starts a reward ad load
                // ahead of need.
                if (getCredits() < 3) {
                    this.loadRewardAd();
                }

                // Only exactly 0 logs Quota_Limited and opens the purchase screen 1200 ms later; a
                // count already negative skips this.
                if (getCredits() == 0) {
                    Analytics.track(AppContext.appContext, "Quota_Limited", "", Analytics.SCREEN_CHAT);
                    new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            PurchaseActivity.launcher.start(AppContext.appContext, "nomessage");
                        }
                    }, 1200);
                }

                RequestInfo req = RequestInfo.create(Analytics.getSessionId(), "YOUR_APP_ID",
                        233,
                        this.isUnlimited() ? 1 : 0,
                        PurchaseManager.getEmptyString());
                // The reply changes the count only if its status is QUERY_OK or SYNC_OK.
                RewardRequester.reportConsumption(req, ChatQuota.getQuotaCallback());
                // Returns the count after the decrement.
                return getCredits();
            }

            @Override
            public void openPurchase(String from) {
                PurchaseActivity.launcher.start(AppContext.appContext, from);
            }

            @Override
            public boolean showRewardAd() {
                if (this.isUnlimited()) { return false; }        // 如果享有免广告特权，则禁用奖励广
                // Only an Activity context can show the ad; any other context returns false.
                if (ctx instanceof Activity) {
                    boolean shown = AppAdManager.showRewardAd((Activity)ctx, "message");
                    if (shown) {
                        // The stored count is snapshotted so onAdClosed can compare it once any
                        // reward has been written.
                        setLastCredits(PrefsStore.getLong(getStorageKey(), Config.defaultQuota));
                        onCreditsChanged(getLastCredits());
                    }
                    else {
                        // When nothing was shown, a load starts for the next attempt.
                        this.loadRewardAd();
                    }
                    return shown;
                }
                return false;
            }

            // ======= 积分奖励处理相关 ====================
            public void grantReward() {
                if (this.isUnlimited()) { return; }           // 如果享有免广告特权，则禁用奖励广告
                // Builds on the in-memory count without reloading it, then persists the sum.
                ChatQuota.addCredits(Config.rewardQuota);
                PrefsStore.putLong(getStorageKey(), getCredits());
                Analytics.track(AppContext.appContext, "Quota_Addition", "", Analytics.SCREEN_CHAT);

                RequestInfo req = RequestInfo.create(Analytics.getSessionId(), "YOUR_APP_ID",
                        233,
                        this.isUnlimited() ? 1 : 0,
                        PurchaseManager.getEmptyString());
                RewardRequester.reportAddition(req, ChatQuota.getQuotaCallback());
            }

            public void loadRewardAd() {
                if (ctx instanceof Activity) {
                    // onRewardEarned grants the reward through grantReward before onAdClosed reads
                    // storage.
                    AppAdManager.loadRewardAd((Activity)ctx, "message", new LifecycleCallback() {
                        @Override
                        public void onRewardEarned() {
                            grantReward();
                        }

                        @Override
                        public void onAdClosed() {
                            long v = PrefsStore.getLong(getStorageKey(), Config.defaultQuota);
                            // An unchanged count means no reward, e.g. 2 before and 2 after shows
                            // reward_tips_error, while 2 before and 2 plus rewardQuota after shows
                            // the success toast.
                            if (getLastCredits() == v) {
                                Toast.makeText(AppContext.appContext, R.string.reward_tips_error, Toast.LENGTH_LONG).show();
                            }
                            else {
                                Toast.makeText(AppContext.appContext, AppContext.appContext.getString(R.string.messages_get_success2, Config.rewardQuota),
                                        Toast.LENGTH_LONG).show();
                            }
                        }
                    });
                }
            }
        });
    }

    public static void onActivityEvent(Activity host) {
    }

    /**
     * Billing starts without a listener before AppFlags.init.
     */
    public static void initialize(Context ctx) {
        PurchaseManager.initBillingWithoutListener(ctx);

        AppFlags.init();
    }

    /**
     * After retryDelayMs on the main thread, queries with the current count, and cb receives the
     * reply through quotaCallback.
     */
    public static void scheduleCallback(final AiResponseCallback cb) {
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                RequestInfo req = RequestInfo.create(Analytics.getSessionId(), "YOUR_APP_ID",
                        233,
                        ChatQuota.isQuotaFree() ? 1 : 0,
                        PurchaseManager.getEmptyString());
                req.credits = (int)ChatQuota.getCredits();
                // Set just before the query so cb catches this reply; a second call before the
                // reply replaces the earlier cb.
                ChatQuota.setPendingCallback(cb);
                RewardRequester.query(req, ChatQuota.getQuotaCallback());
            }
        }, ChatQuota.retryDelayMs);
    }

    public static void showChatDialog(Activity host,
                                      int tipResId, String type, String event) {

        String greeting = host.getResources().getString(R.string.chat_system);
        String userLabel;
        // A tipResId of 0 means no label.
        if (tipResId != 0) { userLabel = host.getResources().getString(tipResId); } else { userLabel = ""; }

        String sessionId = Analytics.getSessionId();
        int quotaFree = ChatQuota.isQuotaFree() ? 1 : 0;
        String pkgName = PurchaseManager.getEmptyString();

        // Registers the delegate on demand with the host as context, logging Chat_Exception first.
        if (AiAssistant.delegate == null) {
            Analytics.track(host, "Chat_Exception", event, Analytics.SCREEN_CHAT);
            ChatQuota.registerCallbacks(host);
        }

        String text;
        String guide;
        // For "homeTop" the label is passed as the guide instead of the text, and the chat_system
        // string is not passed.
        if (TextUtils.equals("homeTop", type)) {
            text = "";
            guide = userLabel;
        }
        else {
            text = userLabel;
            guide = greeting;
        }
        // 233 is the same value sent in every RequestInfo built here.
        StyledMessagesActivity.start(host, quotaFree, pkgName, guide, text,
                sessionId, 233,
                type,
                ""
        );

        Analytics.track(host, "Chat_Show", event, Analytics.SCREEN_CHAT);
        // Code 32 separates this entry from showChatWithMessage, which reports 33.
        EventLogger.report(host, event, 32);
    }

    /**
     * Like showChatDialog, but guide and text are empty and dialog's text is passed as the last
     * argument.
     */
    public static void showChatWithMessage(Activity host, Dialog2 dialog, String event) {
        String sessionId = Analytics.getSessionId();
        int quotaFree = ChatQuota.isQuotaFree() ? 1 : 0;
        String pkgName = PurchaseManager.getEmptyString();

        if (AiAssistant.delegate == null) {
            Analytics.track(host, "Chat_Exception", event, Analytics.SCREEN_CHAT);
            ChatQuota.registerCallbacks(host);
        }

        // event is passed in the position where showChatDialog passes type.
        StyledMessagesActivity.start(host, quotaFree, pkgName,
                "", "", sessionId,
                233,
                event, dialog.getText());

        Analytics.track(host, "Chat_Show", event, Analytics.SCREEN_CHAT);
        EventLogger.report(host, event, 33);
    }
}

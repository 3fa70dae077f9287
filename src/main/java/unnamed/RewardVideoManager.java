/*
 * Wraps one rewarded-video ad from the ad SDK for a LifecycleCallback. loadAd replaces any earlier
 * ad after clearing its listeners, and attaches a listener that logs show, close, reward and load
 * events. loadAd only builds the ad and its listeners; nothing is fetched until reloadAd runs.
 * isAdReady checks it, and showAd plays it only when ready. On reward, the callback is told and
 * the next ad starts loading.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;

import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATNetworkConfirmInfo;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoExListener;

import java.util.HashMap;
import java.util.Map;

public class RewardVideoManager {

    /**
     * Both tags are read at each event, so changing them after loadAd changes the events logged
     * later.
     */
    public String placementTag = "noSet";
    public String sourceTag = "noSet";
    public ATRewardVideoAd rewardVideoAd;

    public void loadAd(final Context context, final LifecycleCallback callback) {
        // Clearing all three listeners leaves the replaced ad with none of this class's listeners
        // attached.
        if (rewardVideoAd != null) {
            rewardVideoAd.setAdSourceStatusListener(null);
            rewardVideoAd.setAdDownloadListener(null);
            rewardVideoAd.setAdListener(null);
        }

        // The ad is bound to the context given here and to AdConfig.rewardPlacementId.
        rewardVideoAd = new ATRewardVideoAd(context, AdConfig.rewardPlacementId);
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                Analytics.logAdEvent(AppContext.instance, "AD_Show_Reward",placementTag,sourceTag, atAdInfo,"Reward");

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
            }

            // Close reaches the callback after onReward has granted the reward.
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {

                Analytics.logAdEvent(AppContext.instance, "AD_Close_Reward",placementTag,sourceTag, atAdInfo,"Reward");


                // The callback may be null; events are then only logged.
                if (callback != null) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
            }

            // Grants the reward through the callback and loads the next ad at once, so one is ready
            // for the following show.
            @Override
            public void onReward(ATAdInfo atAdInfo) {
                if (callback != null) {
                    callback.onRewardEarned();
                }

                // reloadAd loads into this same ad object, so the listener set here stays
                // attached.
                reloadAd();

                Analytics.logAdEvent(AppContext.instance, "AD_Reward_Reward",placementTag,sourceTag, atAdInfo,"Reward");
            }

            @Override
            public void onRewardedVideoAdLoaded() {

                // Logged with null ad info, as this callback receives none.
                Analytics.logAdEvent(AppContext.instance, "AD_onLoaded_Reward",placementTag,sourceTag, null,"Reward");
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError errorCode, ATAdInfo atAdInfo) {
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo adDownLoadInfo) {
            }

        });
        // A new AdSourceStatusListener for each ad, which is cleared again when loadAd replaces
        // the ad.
        rewardVideoAd.setAdSourceStatusListener(new AdStatusListeners.AdSourceStatusListener());
    }

    public boolean isAdReady() {
        // Returns false before the first loadAd instead of failing on a null ad.
        return rewardVideoAd != null && rewardVideoAd.isAdReady();
    }

    public void reloadAd() {
        // Does nothing before the first loadAd.
        if (rewardVideoAd == null) {
            return;
        }
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("user_id", "");
        localExtra.put("user_custom_data", "");
        // The local extras are set again before every load, each time with both user fields empty.
        rewardVideoAd.setLocalExtra(localExtra);
        rewardVideoAd.load();
    }

    public void showAd(Activity activity) {
        // A show call before the ad is ready is dropped, and nothing here calls the callback.
        if (rewardVideoAd != null ){
            if (rewardVideoAd.isAdReady()){
                rewardVideoAd.show(activity);
            }
        }

    }

}

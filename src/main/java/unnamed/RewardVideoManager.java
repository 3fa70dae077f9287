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
     * Both tags default to "noSet" and go with every analytics event this manager logs.
     */
    public String placementTag = "noSet";
    public String sourceTag = "noSet";
    public ATRewardVideoAd rewardVideoAd;

    /**
     * Builds a new ad object but does not load it; reloadAd starts the load. The listener keeps
     * the callback given here.
     */
    public void loadAd(final Context context, final LifecycleCallback callback) {
        // Detaches the previous ad's listeners so its late events no longer reach this manager or
        // the earlier callback.
        if (rewardVideoAd != null) {
            rewardVideoAd.setAdSourceStatusListener(null);
            rewardVideoAd.setAdDownloadListener(null);
            rewardVideoAd.setAdListener(null);
        }

        rewardVideoAd = new ATRewardVideoAd(context, AdConfig.rewardPlacementId);
        rewardVideoAd.setAdListener(new ATRewardVideoExListener() {

            @Override
            public void onRewardedVideoAdPlayStart(ATAdInfo atAdInfo) {
                String message = "onRewardedVideoAdPlayStart:\n" + atAdInfo.toString();
                AppContext app = AppContext.instance;
                Analytics.logAdEvent(app, "AD_Show_Reward",placementTag,sourceTag, atAdInfo,"Reward");

            }

            @Override
            public void onRewardedVideoAdPlayEnd(ATAdInfo atAdInfo) {
                String message = "onRewardedVideoAdPlayEnd:\n" + atAdInfo.toString();
            }

            @Override
            public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo atAdInfo) {
                String message = "onRewardedVideoAdPlayFailed:\n" + atAdInfo.toString();
            }

            // Close reaches the callback after onReward has granted the reward.
            @Override
            public void onRewardedVideoAdClosed(ATAdInfo atAdInfo) {

                String message = "onRewardedVideoAdClosed:\n" + atAdInfo.toString();

                AppContext app = AppContext.instance;
                Analytics.logAdEvent(app, "AD_Close_Reward",placementTag,sourceTag, atAdInfo,"Reward");


                if (callback != null) {
                    callback.onAdClosed();
                }
            }

            @Override
            public void onRewardedVideoAdPlayClicked(ATAdInfo atAdInfo) {
                String message = "onRewardedVideoAdPlayClicked:\n" + atAdInfo.toString();
            }

            // Grants the reward through the callback and loads the next ad at once, so one is ready
            // for the following show.
            @Override
            public void onReward(ATAdInfo atAdInfo) {
                String message = "onReward:\n" + atAdInfo.toString();

                if (callback != null) {
                    callback.onRewardEarned();
                }

                reloadAd();

                AppContext app = AppContext.instance;
                Analytics.logAdEvent(app, "AD_Reward_Reward",placementTag,sourceTag, atAdInfo,"Reward");
            }

            // No ad info is available at load time, so null is logged.
            @Override
            public void onRewardedVideoAdLoaded() {

                AppContext app = AppContext.instance;
                Analytics.logAdEvent(app, "AD_onLoaded_Reward",placementTag,sourceTag, null,"Reward");
            }

            @Override
            public void onRewardedVideoAdFailed(AdError adError) {
                String message = "onRewardedVideoAdFailed error:" + adError.getFullErrorInfo();
            }

            @Override
            public void onRewardedVideoAdAgainPlayStart(ATAdInfo atAdInfo) {
                String message = "onRewardedVideoAdAgainPlayStart:\n" + atAdInfo.toString();
            }

            @Override
            public void onRewardedVideoAdAgainPlayEnd(ATAdInfo atAdInfo) {
                String message = "onRewardedVideoAdAgainPlayEnd:\n" + atAdInfo.toString();
            }

            @Override
            public void onRewardedVideoAdAgainPlayFailed(AdError errorCode, ATAdInfo atAdInfo) {
                String message = "onRewardedVideoAdAgainPlayFailed error: " + errorCode.getFullErrorInfo();
            }

            @Override
            public void onRewardedVideoAdAgainPlayClicked(ATAdInfo atAdInfo) {
                String message = "onRewardedVideoAdAgainPlayClicked: " + atAdInfo.toString();
            }

            @Override
            public void onAgainReward(ATAdInfo atAdInfo) {
                String message = "onAgainReward:\n" + atAdInfo.toString();
            }

            @Override
            public void onDeeplinkCallback(ATAdInfo adInfo, boolean isSuccess) {
                String message = "onDeeplinkCallback:" + adInfo.toString() + "--status:" + isSuccess;
            }

            @Override
            public void onDownloadConfirm(Context context, ATAdInfo adInfo, ATNetworkConfirmInfo adDownLoadInfo) {
                String message = "onDownloadConfirm: " + adInfo.toString();
            }

        });
        rewardVideoAd.setAdSourceStatusListener(new AdStatusListeners.AdSourceStatusListener());
    }

    /**
     * False until loadAd has run.
     */
    public boolean isAdReady() {
        return rewardVideoAd != null && rewardVideoAd.isAdReady();
    }

    /**
     * Does nothing before loadAd. Empty user id and custom data are set as local extras before
     * each load.
     */
    public void reloadAd() {
        if (rewardVideoAd == null) {
            return;
        }
        Map<String, Object> localExtra = new HashMap<>();
        localExtra.put("user_id", "");
        localExtra.put("user_custom_data", "");
        rewardVideoAd.setLocalExtra(localExtra);
        rewardVideoAd.load();
    }

    /**
     * Does nothing, without any callback, when no ad is ready.
     */
    public void showAd(Activity activity) {
        if (rewardVideoAd != null ){
            if (rewardVideoAd.isAdReady()){
                rewardVideoAd.show(activity);
            }
        }

    }

}

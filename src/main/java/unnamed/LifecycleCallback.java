package unnamed;

/**
 * Reward ad hooks. AppAdManager hands one to the reward ad loader.
 */
public interface LifecycleCallback {
   void onRewardEarned();

   void onAdClosed();
}

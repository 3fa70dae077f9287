package unnamed;

/**
 * Pause and resume hooks. AppAdManager hands one to the reward ad loader.
 */
public interface LifecycleCallback {
   void onPause();

   void onResume();
}

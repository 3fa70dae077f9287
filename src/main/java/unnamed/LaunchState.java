package unnamed;

/**
 * What the launch has pending: an app-open ad to show before main (set when one is preloaded).
 */
public class LaunchState {
    public static Object pendingSplashAd;
}

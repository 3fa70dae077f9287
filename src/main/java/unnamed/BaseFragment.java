package unnamed;

/**
 * The purchase page's name for the fragment base.
 */
public abstract class BaseFragment extends BaseSplashFragment {
}

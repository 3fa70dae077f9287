package unnamed;

import android.view.View;

/**
 * Bound to the start button; forwards the clicked view to the receiver fragment's onClick through
 * forwardClick.
 */
public final class StartClickHandler extends FunctionReferenceBase implements OneArgFunction {
    public StartClickHandler(Object receiver) {
        super(1, receiver, SplashPrivacyFragment.class, "onClick", "onClick(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        onViewClick((View) p1);
        return UnitHolder.INSTANCE;
    }

    public final void onViewClick(View p0) {
        Checks.checkParam(p0, "p0");
        SplashPrivacyFragment.forwardClick((SplashPrivacyFragment) this.receiver, p0);
    }
}

/*
 * Bound function reference that passes each clicked View to the receiving SplashPrivacyFragment's
 * onClick, which picks the action by view id.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class PolicyClickHandler extends FunctionReferenceImpl implements Function1 {
    public PolicyClickHandler(Object receiver) {
        super(1, receiver, SplashPrivacyFragment.class, "onClick", "onClick(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(Object p1) {
        onViewClick((View) p1);
        return Unit.INSTANCE;
    }

    public final void onViewClick(View view) {
        // A null view throws here, and a non-View argument has already failed the cast in invoke.
        Intrinsics.checkNotNullParameter(view, "view");
        SplashPrivacyFragment.forwardClick((SplashPrivacyFragment) this.receiver, view);
    }
}

/*
 * Turns a HomeFragment into a one-argument function bound to btn_recipe_tips_2. Through onClick, a
 * tap opens the chat dialog with the recipe category and the spaghetti prompt.
 */
package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class RecipeTipClickRef extends FunctionReferenceImpl implements Function1 {
    public RecipeTipClickRef(final Object obj) {
        super(1, obj, HomeFragment.class, "onClick", "onClick(Landroid/view/View;)V", 0);
    }

    @Override
    public Object invoke(final Object o) {
        this.onViewClicked((View)o);
        return Unit.INSTANCE;
    }

    public final void onViewClicked(final View view) {
        // Uses the receiver stored by the superclass constructor, which must be a HomeFragment, or
        // the cast throws.
        HomeFragment.dispatchClick((HomeFragment)super.receiver, view);
    }
}

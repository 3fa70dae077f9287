package unnamed;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Click binding for function references; a missing view is skipped.
 */
public class ViewExtensions {
    public static void setOnViewClick(View view, Function1<? super View, Unit> onClick) {
        if (view != null) {
            view.setOnClickListener(onClick::invoke);
        }
    }
}

package unnamed;

import android.view.View;

import androidx.core.content.ContextCompat;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * View helpers that resolve resources through the app context.
 */
public class ViewUtils {
    public static int resolveColor(int colorRes) {
        return ContextCompat.getColor(AppContext.appContext, colorRes);
    }

    // Styled text keeps its spans (links, underline).
    public static CharSequence getStringRes(int stringRes) {
        return AppContext.appContext.getText(stringRes);
    }

    public static void setClickListener(View view, Function1<? super View, Unit> onClick) {
        ViewExtensions.setOnViewClick(view, onClick);
    }

    public static void bindClick(View view, Function1<? super View, Unit> onClick) {
        ViewExtensions.setOnViewClick(view, onClick);
    }
}

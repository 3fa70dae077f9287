package unnamed;

import android.content.Context;

/**
 * An object bound to a context and its binding data.
 */
public final class ContextBoundInstance {
    public final Context context;
    public final BindingData data;

    public ContextBoundInstance(Context context, BindingData data) {
        this.context = context;
        this.data = data;
    }
}

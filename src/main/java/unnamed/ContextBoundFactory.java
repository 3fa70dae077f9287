/*
 * Factory that builds a ContextBoundInstance from a context provider and a BindingData provider.
 * Both providers are read again on every get call.
 */
package unnamed;

import android.content.Context;

public final class ContextBoundFactory implements InstanceFactory<ContextBoundInstance> {
    public final ValueProvider<Context> contextProvider;
    public final ValueProvider<BindingData> dataProvider;

    public ContextBoundFactory(ValueProvider<Context> contextProvider, ValueProvider<BindingData> dataProvider) {
        this.contextProvider = contextProvider;
        this.dataProvider = dataProvider;
    }

    /**
     * The Object argument is cast to BindingData. Any other type throws ClassCastException.
     */
    public static ContextBoundInstance newInstance(Context context, Object data) {
        return new ContextBoundInstance(context, (BindingData) data);
    }

    @Override
    public ContextBoundInstance get() {
        // Each call reads both providers and creates a new instance. Repeated calls never share an
        // instance.
        return newInstance(this.contextProvider.get(), this.dataProvider.get());
    }

    public static ContextBoundFactory create(ValueProvider<Context> contextProvider, ValueProvider<BindingData> dataProvider) {
        return new ContextBoundFactory(contextProvider, dataProvider);
    }
}

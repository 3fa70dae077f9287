package unnamed;

import com.google.android.gms.internal.measurement.zzlj;

import java.util.Map;

/**
 * The extension schema of measurement messages: getFieldInfo reads a message's extensions,
 * clearFieldValue freezes them, isSupported tells extendable messages.
 */
public abstract class FieldAccessor extends ExtensionSchema {
    public abstract FieldInfo getFieldInfo(Object message);

    public abstract void clearFieldValue(Object message);

    public abstract boolean isSupported(zzlj message);

    @Override
    public boolean hasExtensions(Object defaultInstance) {
        return defaultInstance instanceof zzlj && isSupported((zzlj) defaultInstance);
    }

    @Override
    public Map<Object, Object> getExtensions(Object message) {
        return getFieldInfo(message);
    }

    @Override
    public void makeImmutable(Object message) {
        clearFieldValue(message);
    }
}

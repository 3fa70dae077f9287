package unnamed;

import java.util.Map;

/**
 * Reads and freezes the extension fields of extendable messages.
 */
public abstract class ExtensionSchema {
    public abstract boolean hasExtensions(Object defaultInstance);

    public abstract Map<Object, Object> getExtensions(Object message);

    public abstract void makeImmutable(Object message);

    // GeneratedMessageSchema.clear freezes through this name.
    public void clear(Object message) {
        makeImmutable(message);
    }
}

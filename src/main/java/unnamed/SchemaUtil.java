/*
 * Static helpers that fold one message's unknown fields and extensions into another through the
 * schema objects passed in.
 */
package unnamed;

import java.util.Map;

public final class SchemaUtil {
    // The merged unknown fields replace those of message.
    public static void mergeUnknownFields(UnknownFieldSchema schema, Object message, Object other) {
        schema.setToMessage(message, schema.merge(schema.getFromMessage(message), schema.getFromMessage(other)));
    }

    public static void mergeExtensions(ExtensionSchema schema, Object message, Object other) {
        Map<Object, Object> extensions = schema.getExtensions(other);
        // An empty map skips fetching message's map; for equal keys, the value from other wins.
        if (!extensions.isEmpty()) {
            schema.getExtensions(message).putAll(extensions);
        }
    }
}

package unnamed;

/**
 * The billing copy's name for SchemaUtil.
 */
public final class SchemaSupport {
    public static void mergeUnknownFields(UnknownFieldSchema schema, Object message, Object other) {
        SchemaUtil.mergeUnknownFields(schema, message, other);
    }
}

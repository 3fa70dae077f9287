package unnamed;

/**
 * Reads, writes, merges and compares messages of one type. The measurement schema and the billing
 * schema name a few operations differently; each name hands on to the other, so an implementer
 * overrides one of every pair.
 */
public interface MessageSchema {
    boolean isInitialized(Object message);

    void mergeFrom(Object message, Object other);

    void writeTo(Object message, Writer writer);

    int getSerializedSize(Object message);

    int computeHashCode(Object message);

    Object newInstance();

    default void makeImmutable(Object message) {
        clear(message);
    }

    default void clear(Object message) {
        makeImmutable(message);
    }

    default boolean isEqual(Object message, Object other) {
        return equalMessages(message, other);
    }

    default boolean equalMessages(Object message, Object other) {
        return isEqual(message, other);
    }

    default void parseFrom(Object message, byte[] data, int offset, int limit, DecodeRegisters registers) {
        mergeFromBytes(message, data, offset, limit, registers.extensionRegistry);
    }

    default void mergeFromBytes(Object message, byte[] data, int offset, int limit, ExtensionRegistryLite registry) {
        parseFrom(message, data, offset, limit, new DecodeRegisters(registry));
    }
}

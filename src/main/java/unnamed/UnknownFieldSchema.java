package unnamed;

/**
 * Reads, merges, sizes and freezes the unknown fields a message keeps.
 */
public abstract class UnknownFieldSchema {
    public abstract Object getFromMessage(Object message);

    public abstract void setToMessage(Object message, Object fields);

    public abstract Object merge(Object fields, Object other);

    public abstract int getSerializedSize(Object fields);

    public abstract void makeImmutable(Object message);
}

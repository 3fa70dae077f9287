/*
 * Implements MessageSchema for a message through its unknown fields and its extensions.
 * unknownFields handles the unknown-field set and extensionSchema the extensions. hasExtensions,
 * fixed once from defaultInstance, decides whether each operation takes the extension branch.
 * create is a static factory, and newInstance derives a new message from defaultInstance.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzby;
import com.google.android.gms.internal.play_billing.zzcb;
import com.google.android.gms.internal.play_billing.zzdf;
import com.google.android.gms.internal.play_billing.zzeh;

public final class ProtoSchema implements MessageSchema {
    public final zzdf defaultInstance;
    public final boolean hasExtensions;
    public final ExtensionSchema extensionSchema;
    public final UnknownFieldSchema unknownFields;

    public ProtoSchema(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, zzdf defaultInstance) {
        this.unknownFields = unknownFieldSchema;
        // Computed once from the default instance, so every later call on this schema takes the
        // same branch for any message.
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    public static ProtoSchema create(UnknownFieldSchema unknownFieldSchema, ExtensionSchema extensionSchema, zzdf defaultInstance) {
        return new ProtoSchema(unknownFieldSchema, extensionSchema, defaultInstance);
    }

    @Override
    public final void makeImmutable(Object message) {
        // Both parts are frozen, the unknown-field set before the extensions.
        this.unknownFields.makeImmutable(message);
        this.extensionSchema.makeImmutable(message);
    }

    @Override
    public final boolean isInitialized(Object message) {
        this.extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public final void mergeFrom(Object message, Object other) {
        // Merges other's unknown fields into message; when hasExtensions is false, that is the
        // whole merge.
        SchemaUtil.mergeUnknownFields(this.unknownFields, message, other);
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(other);
            throw null;
        }
    }

    @Override
    public final boolean isEqual(Object message, Object other) {
        // Unknown-field sets are compared with equals. A difference returns false before
        // extensions are looked at. With hasExtensions false, equal sets alone make the messages
        // equal.
        if (!this.unknownFields.getFromMessage(message).equals(this.unknownFields.getFromMessage(other))) {
            return false;
        }
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(message);
            this.extensionSchema.getExtensions(other);
            throw null;
        }
        return true;
    }

    @Override
    public final void writeTo(Object message, Writer writer) {
        this.extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public final void parseFrom(Object message, byte[] data, int offset, int limit, DecodeRegisters registers) {
        zzcb liteMessage = (zzcb) message;
        if (liteMessage.zzc == zzeh.zzc()) {
            liteMessage.zzc = zzeh.zzf();
        }
        zzby extendableMessage = (zzby) message;
        throw null;
    }

    @Override
    public final int getSerializedSize(Object message) {
        // The size is that of the serialized unknown-field set; without extensions it is returned
        // as is.
        int size = this.unknownFields.getSerializedSize(this.unknownFields.getFromMessage(message));
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(message);
            throw null;
        }
        return size;
    }

    @Override
    public final int computeHashCode(Object message) {
        // The hash comes from the same unknown-field set that isEqual compares, so messages that
        // are equal without extensions hash alike.
        int hashCode = this.unknownFields.getFromMessage(message).hashCode();
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(message);
            throw null;
        }
        return hashCode;
    }

    @Override
    public final Object newInstance() {
        zzdf instance = this.defaultInstance;
        // A zzcb default instance is asked for zzi. Any other default goes through its zzk builder
        // and zze.
        if (instance instanceof zzcb) {
            return ((zzcb) instance).zzi();
        }
        return instance.zzk().zze();
    }
}

/*
 * Message schema built only from an unknown-field schema, an extension schema and a default
 * instance, with no per-field handling of its own. Each operation first works on the message's
 * unknown fields through UnknownFieldSchema and then, only when hasExtensions is true, goes to
 * ExtensionSchema. hasExtensions is worked out once, from the default instance, when the schema is
 * built. New messages come from the default instance rather than from either helper schema.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjz;
import com.google.android.gms.internal.measurement.zzkc;
import com.google.android.gms.internal.measurement.zzlj;
import com.google.android.gms.internal.measurement.zzmm;

public final class GeneratedMessageSchema implements MessageSchema {
    public final UnknownFieldSchema unknownFieldSchema;
    /**
     * Fixed for the life of the schema; it gates the extension step in mergeFrom, equalMessages,
     * getSerializedSize and computeHashCode.
     */
    public final boolean hasExtensions;
    public final ExtensionSchema extensionSchema;
    public final zzlj defaultInstance;

    public GeneratedMessageSchema(final UnknownFieldSchema unknownFieldSchema, final ExtensionSchema extensionSchema, final zzlj defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        // Asked of the default instance, not of each message, so every message handled by this
        // schema follows the same answer.
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    /**
     * Static factory with the same arguments and result as the constructor.
     */
    public static GeneratedMessageSchema create(final UnknownFieldSchema unknownFieldSchema, final ExtensionSchema extensionSchema, final zzlj defaultInstance) {
        return new GeneratedMessageSchema(unknownFieldSchema, extensionSchema, defaultInstance);
    }

    @Override
    public final void clear(final Object message) {
        // Despite the method name, the unknown-field schema is asked to make the message's unknown
        // fields immutable, and only then is the message passed to the extension schema's clear.
        this.unknownFieldSchema.makeImmutable(message);
        this.extensionSchema.clear(message);
    }

    @Override
    public final boolean isInitialized(final Object message) {
        this.extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public final void mergeFrom(final Object message, final Object other) {
        // Unknown fields from other are merged into message in every case; extensions are merged
        // only when the type has them.
        SchemaUtil.mergeUnknownFields(this.unknownFieldSchema, message, other);
        if (this.hasExtensions) {
            SchemaUtil.mergeExtensions(this.extensionSchema, message, other);
        }
    }

    @Override
    public final boolean equalMessages(final Object message, final Object other) {
        // A mismatch in unknown fields returns false at once, before any extension is read; with
        // no extensions, equal unknown fields alone make the messages equal.
        if (!this.unknownFieldSchema.getFromMessage(message).equals(this.unknownFieldSchema.getFromMessage(other))) {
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
    public final void mergeFromBytes(final Object message, final byte[] data, final int offset, final int limit, final ExtensionRegistryLite extensionRegistryLite) {
        final zzkc liteMessage = (zzkc)message;
        // This is a reference comparison, not equals: only when the field holds the very object
        // from zzmm.zzc() is it replaced with the value of zzmm.zze().
        if (liteMessage.zzc == zzmm.zzc()) {
            liteMessage.zzc = zzmm.zze();
        }
        final zzjz extendableMessage = (zzjz)message;
        throw null;
    }

    @Override
    public final void writeTo(final Object message, final Writer writer) {
        this.extensionSchema.getExtensions(message);
        throw null;
    }

    @Override
    public final int getSerializedSize(final Object message) {
        final UnknownFieldSchema unknownFieldSchema = this.unknownFieldSchema;
        // The size starts from the serialized size of the message's unknown fields; without
        // extensions this is the whole result.
        int serializedSize = unknownFieldSchema.getSerializedSize(unknownFieldSchema.getFromMessage(message));
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(message);
            throw null;
        }
        return serializedSize;
    }

    @Override
    public final int computeHashCode(final Object message) {
        // The hash comes from the unknown-field set alone when there are no extensions, which
        // matches equalMessages: messages it calls equal have equal unknown fields and so equal
        // hashes.
        final int hashCode = this.unknownFieldSchema.getFromMessage(message).hashCode();
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(message);
            throw null;
        }
        return hashCode;
    }

    @Override
    public final Object newInstance() {
        // The instance is produced by calling zzbI() on the default instance and then zzaG() on
        // that result.
        return this.defaultInstance.zzbI().zzaG();
    }
}

package unnamed;

import com.google.android.gms.internal.measurement.zzjz;
import com.google.android.gms.internal.measurement.zzkc;
import com.google.android.gms.internal.measurement.zzlj;
import com.google.android.gms.internal.measurement.zzmm;

public final class GeneratedMessageSchema implements MessageSchema {
    public final UnknownFieldSchema unknownFieldSchema;
    public final boolean hasExtensions;
    public final ExtensionSchema extensionSchema;
    public final zzlj defaultInstance;

    public GeneratedMessageSchema(final UnknownFieldSchema unknownFieldSchema, final ExtensionSchema extensionSchema, final zzlj defaultInstance) {
        this.unknownFieldSchema = unknownFieldSchema;
        this.hasExtensions = extensionSchema.hasExtensions(defaultInstance);
        this.extensionSchema = extensionSchema;
        this.defaultInstance = defaultInstance;
    }

    public static GeneratedMessageSchema create(final UnknownFieldSchema unknownFieldSchema, final ExtensionSchema extensionSchema, final zzlj defaultInstance) {
        return new GeneratedMessageSchema(unknownFieldSchema, extensionSchema, defaultInstance);
    }

    @Override
    public final void clear(final Object o) {
        this.unknownFieldSchema.makeImmutable(o);
        this.extensionSchema.clear(o);
    }

    @Override
    public final boolean isInitialized(final Object o) {
        this.extensionSchema.getExtensions(o);
        throw null;
    }

    @Override
    public final void mergeFrom(final Object o, final Object o2) {
        SchemaUtil.mergeUnknownFields(this.unknownFieldSchema, o, o2);
        if (this.hasExtensions) {
            SchemaUtil.mergeExtensions(this.extensionSchema, o, o2);
        }
    }

    @Override
    public final boolean equalMessages(final Object o, final Object o2) {
        if (!this.unknownFieldSchema.getFromMessage(o).equals(this.unknownFieldSchema.getFromMessage(o2))) {
            return false;
        }
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(o);
            this.extensionSchema.getExtensions(o2);
            throw null;
        }
        return true;
    }

    @Override
    public final void mergeFromBytes(final Object o, final byte[] array, final int n, final int n2, final ExtensionRegistryLite extensionRegistryLite) {
        final zzkc message = (zzkc)o;
        if (message.zzc == zzmm.zzc()) {
            message.zzc = zzmm.zze();
        }
        final zzjz extendableMessage = (zzjz)o;
        throw null;
    }

    @Override
    public final void writeTo(final Object o, final Writer writer) {
        this.extensionSchema.getExtensions(o);
        throw null;
    }

    @Override
    public final int getSerializedSize(final Object o) {
        final UnknownFieldSchema unknownFieldSchema = this.unknownFieldSchema;
        int serializedSize = unknownFieldSchema.getSerializedSize(unknownFieldSchema.getFromMessage(o));
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(o);
            throw null;
        }
        return serializedSize;
    }

    @Override
    public final int computeHashCode(final Object o) {
        final int hashCode = this.unknownFieldSchema.getFromMessage(o).hashCode();
        if (this.hasExtensions) {
            this.extensionSchema.getExtensions(o);
            throw null;
        }
        return hashCode;
    }

    @Override
    public final Object newInstance() {
        return this.defaultInstance.zzbI().zzaG();
    }
}

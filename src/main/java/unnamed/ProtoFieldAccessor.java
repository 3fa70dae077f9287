/*
 * Field accessor that accepts only zzjz messages. Its read and clear methods fetch the message's
 * zza value and then throw, so neither returns normally.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzjz;
import com.google.android.gms.internal.measurement.zzlj;

public final class ProtoFieldAccessor extends FieldAccessor {

    // Reads the field, then always throws.
    @Override
    public final FieldInfo getFieldInfo(Object message) {
        FieldInfo fieldInfo = ((zzjz) message).zza;
        throw null;
    }

    // Reads the field, then always throws.
    @Override
    public final void clearFieldValue(Object message) {
        FieldInfo fieldInfo = ((zzjz) message).zza;
        throw null;
    }

    @Override
    public final boolean isSupported(zzlj message) {
        // isSupported is the only method that returns normally.
        return message instanceof zzjz;
    }
}

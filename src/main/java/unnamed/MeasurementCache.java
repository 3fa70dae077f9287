/*
 * An LruCache that fills misses by calling zzfz.zzd with service and the key, which must be a
 * non-empty String.
 */
package unnamed;

import android.util.LruCache;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzfz;

public final class MeasurementCache extends LruCache<Object, Object> {
    public final zzfz service;

    public MeasurementCache(zzfz service, int unusedSize) {
        // Capacity is fixed at 20 entries, whatever size is passed.
        super(20);
        this.service = service;
    }

    @Override
    public final Object create(Object key) {
        String string = (String) key;
        // A null or empty key throws here, so no entry is created for it.
        Preconditions.checkNotEmpty(string);
        return zzfz.zzd(this.service, string);
    }
}

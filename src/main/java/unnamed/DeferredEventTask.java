/*
 * Stores the arguments of one zzJ call on zzin so it can be handed off as a Runnable and made
 * later. run passes all eight stored values to zzJ in a single call.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzin;

public final class DeferredEventTask implements Runnable {
    /**
     * Set last in the constructor and passed last to zzJ.
     */
    public final String previousEventName;
    public final String origin;
    public final String name;
    public final long timestamp;
    public final Bundle params;
    public final boolean isRealtime;
    public final boolean isInternal;
    public final boolean isUserEvent;
    public final zzin service;

    public DeferredEventTask(zzin service, String origin, String name, long timestamp, Bundle params, boolean isRealtime,
                             boolean isInternal, boolean isUserEvent, String previousEventName) {
        this.service = service;
        this.origin = origin;
        this.name = name;
        this.timestamp = timestamp;
        this.params = params;
        this.isRealtime = isRealtime;
        this.isInternal = isInternal;
        this.isUserEvent = isUserEvent;
        this.previousEventName = previousEventName;
    }

    @Override
    public final void run() {
        // The arguments follow the constructor's order minus service, so adding a field means
        // changing both signatures together.
        this.service.zzJ(origin, name, timestamp, params, isRealtime, isInternal, isUserEvent, previousEventName);
    }
}

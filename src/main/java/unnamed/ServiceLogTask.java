/*
 * Runnable that forwards the stored callback and two strings to zzv. It reaches zzv through the
 * service's zza field and zzt().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcf;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

public final class ServiceLogTask implements Runnable {
    public final AppMeasurementDynamiteService service;
    public final zzcf callback;
    public final String first;
    public final String second;

    public ServiceLogTask(AppMeasurementDynamiteService service, zzcf callback, String first, String second) {
        this.service = service;
        this.callback = callback;
        this.first = first;
        this.second = second;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The chain is resolved when the task runs, so it uses the state of service.zza at that
        // time.
        this.service.zza.zzt().zzv(this.callback, this.first, this.second);
    }
}

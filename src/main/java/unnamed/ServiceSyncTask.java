/*
 * Runnable that, through zzha.zzc on the stored service, calls zzA and then zzK with the stored
 * data.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzha;
import com.google.android.gms.measurement.internal.zzp;

public final class ServiceSyncTask implements Runnable {
    public final zzha service;
    public final zzp data;

    public ServiceSyncTask(zzha service, zzp data) {
        this.service = service;
        this.data = data;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // zzA runs before zzK, and both calls go through the result of zzha.zzc.
        zzha.zzc(this.service).zzA();
        zzha.zzc(this.service).zzK(this.data);
    }
}

/*
 * Runnable that sends an event through the service that zzkb.zzh returns for the owner. If no
 * service is available, it logs and discards the data. Otherwise it hands the service, the event
 * (or null), and the data to zzD, then calls zzkb.zzp.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzav;
import com.google.android.gms.measurement.internal.zzeo;
import com.google.android.gms.measurement.internal.zzkb;
import com.google.android.gms.measurement.internal.zzp;

public final class SendEventTask implements Runnable {

    public final zzkb owner;
    public final zzp data;
    public final boolean omitEvent;
    public final zzav event;
    public final String name;

    public SendEventTask(zzkb owner, boolean flag, zzp data, boolean omitEvent, zzav event,
                         String name) {
        this.owner = owner;
        this.data = data;
        this.omitEvent = omitEvent;
        this.event = event;
        this.name = name;
    }

    @Override
    public final void run() {
        zzeo service;
        service = zzkb.zzh(this.owner);
        // With no service, the method logs and returns, and neither zzD nor zzp runs.
        if (service == null) {
            this.owner.zzs.zzaz().zzd().zza("Discarding data. Failed to send event to service");
            return;
        }
        zzav obj = null;
        // When omitEvent is true, zzD receives null in place of the event.
        if (!omitEvent) {
            obj = event;
        }
        // A null data throws NullPointerException here, before zzD is called.
        Preconditions.checkNotNull(data);
        owner.zzD(service, obj, data);
        zzkb.zzp(owner);
    }
}

/*
 * Runnable that sets the default data-collection flag on the owner's zzs and logs when the new
 * state matches the old default or disagrees with the actual status. It then calls zzin.zzy on the
 * owner.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzin;

public final class MeasurementCollectionTask implements Runnable {
    public final zzin owner;
    public final boolean enabled;

    public MeasurementCollectionTask(zzin owner, boolean enabled) {
        this.owner = owner;
        this.enabled = enabled;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // Both statuses are captured before zzF changes them, so the checks below compare the old
        // state with the new state.
        boolean previousActualStatus = this.owner.zzs.zzJ();
        boolean previousDefaultStatus = this.owner.zzs.zzI();
        this.owner.zzs.zzF(this.enabled);
        if (previousDefaultStatus == this.enabled) {
            this.owner.zzs.zzaz().zzj().zzb("Default data collection state already set to", Boolean.valueOf(this.enabled));
        }
        // Logs when the actual status did not change, or when actual and default still differ
        // after the update. Example: actual was true and stays true, so the first test holds and
        // the message is logged.
        if (this.owner.zzs.zzJ() == previousActualStatus || this.owner.zzs.zzJ() != this.owner.zzs.zzI()) {
            this.owner.zzs.zzaz().zzl().zzc("Default data collection is different than actual status", Boolean.valueOf(this.enabled), Boolean.valueOf(previousActualStatus));
        }
        zzin.zzy(this.owner);
    }
}

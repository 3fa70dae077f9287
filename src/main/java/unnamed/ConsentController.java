package unnamed;

import com.google.android.gms.measurement.internal.zzin;

/**
 * Owns the measurement component whose consent flag ConsentUpdateTask sets.
 */
public final class ConsentController {
    private final zzin target;

    public ConsentController(zzin target) {
        this.target = target;
    }

    public static zzin getTarget(ConsentController controller) {
        return controller.target;
    }
}

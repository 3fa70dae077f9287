/*
 * Implements zze; its constructor ignores the StatsClient it receives.
 */
package unnamed;

import com.google.android.gms.internal.stats.zze;

public final class StatsListener implements zze {

    public StatsListener(StatsClient client) {
    }
}

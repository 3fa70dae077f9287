/*
 * Runnable that holds its zzcxx target only weakly, so run does nothing once the target has been
 * collected. Otherwise it passes zzp a lambda that calls zza on the zzcxy listener it is given.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcxv;
import com.google.android.gms.internal.ads.zzcxx;
import com.google.android.gms.internal.ads.zzcxy;

import java.lang.ref.WeakReference;

public final class WeakCallbackRunner implements Runnable {
    public final WeakReference targetRef;

    public WeakCallbackRunner(zzcxx target, zzcxv source) {
        this.targetRef = new WeakReference(target);
    }

    @Override
    public final void run() {
        final zzcxx target = (zzcxx) this.targetRef.get();
        if (target != null) {
            target.zzp(listener -> ((zzcxy) listener).zza());
        }
    }
}

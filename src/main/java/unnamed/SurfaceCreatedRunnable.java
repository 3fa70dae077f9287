/*
 * Runnable that calls zzcbq.zzm on its target with surfaceCreated and an empty argument array.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcbq;

public final class SurfaceCreatedRunnable implements Runnable {

    public final zzcbq target;

    public SurfaceCreatedRunnable(zzcbq target) {
        this.target = target;
    }

    @Override
    public final void run() {
        zzcbq.zzm(this.target, "surfaceCreated", new String[0]);
    }
}

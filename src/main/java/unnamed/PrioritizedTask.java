/*
 * A FutureTask for a priority queue that puts background tasks ahead of other tasks and, within
 * the same kind, older tasks first. Each instance draws a sequence number from the shared counter
 * zzgf.zzk() when it is built, and compareTo uses that number as the tie-break. setException logs
 * the failure under taskName before failing the future.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.measurement.internal.zzgf;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedTask extends FutureTask implements Comparable {
    public final boolean background;
    /**
     * Taken from the shared counter, so a lower index means the task was created earlier.
     */
    public final long index;
    public final zzgf owner;
    public final String taskName;

    public PrioritizedTask(zzgf owner, Runnable runnable, boolean background, String taskName) {
        // With a null result, get returns null once the runnable finishes.
        super(runnable, null);
        this.owner = owner;
        Preconditions.checkNotNull(taskName);
        this.index = zzgf.zzk().getAndIncrement();
        this.taskName = taskName;
        this.background = background;
        // Reaching Long.MAX_VALUE is only logged, not thrown. The next getAndIncrement wraps to
        // Long.MIN_VALUE, so tasks created later would sort ahead of older ones.
        if (this.index == Long.MAX_VALUE) {
            owner.zzs.zzaz().zzd().zza("Tasks index overflow");
        }
    }

    public PrioritizedTask(zzgf owner, Callable callable, boolean background, String name) {
        super(callable);
        this.owner = owner;
        Preconditions.checkNotNull("Task exception on worker thread");
        this.index = zzgf.zzk().getAndIncrement();
        this.taskName = "Task exception on worker thread";
        this.background = background;
        if (this.index == Long.MAX_VALUE) {
            owner.zzs.zzaz().zzd().zza("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        int signum;
        // Comparing with any other type throws ClassCastException.
        PrioritizedTask prioritizedTask = (PrioritizedTask) obj;
        boolean thisBackground = this.background;
        boolean otherBackground = prioritizedTask.background;
        if (thisBackground != otherBackground) {
            // Worked case: if this task is not background and the other is, the result is 1, so
            // the background task sorts first. The reverse gives -1.
            signum = otherBackground ? 1 : -1;
        } else {
            long thisIndex = this.index;
            long otherIndex = prioritizedTask.index;
            // For tasks of the same kind, the lower index, meaning the earlier task, sorts first.
            if (thisIndex < otherIndex) {
                signum = -1;
            } else if (thisIndex > otherIndex) {
                signum = 1;
            } else {
                // A tie happens when both tasks have the same index, for example a task compared
                // with itself. It is logged and 0 is returned.
                this.owner.zzs.zzaz().zzh().zzb("Two tasks share the same index. index", this.index);
                return 0;
            }
        }
        return signum;
    }

    @Override
    public final void setException(Throwable throwable) {
        // Logging before the future completes records the failure under taskName even if nothing
        // ever calls get.
        this.owner.zzs.zzaz().zzd().zzb(this.taskName, throwable);
        super.setException(throwable);
    }
}

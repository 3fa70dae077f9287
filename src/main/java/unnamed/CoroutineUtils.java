/*
 * Exposes Kotlin's COROUTINE_SUSPENDED marker through a static Java method.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public class CoroutineUtils extends SuspendBase {
    public static final Object getCoroutineSuspended() {
        return CoroutineSingletons.COROUTINE_SUSPENDED;
    }

}

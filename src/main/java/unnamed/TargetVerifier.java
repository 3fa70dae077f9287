package unnamed;

import kotlin.jvm.internal.Intrinsics;

/**
 * Both methods only reject a null target through Kotlin's Intrinsics.checkNotNullParameter, and
 * otherwise do nothing.
 */
public final class TargetVerifier {

    public final void ensureTarget(Object target) {
        Intrinsics.checkNotNullParameter(target, "target");
    }

    public final void verifyTarget(Object target) {
        Intrinsics.checkNotNullParameter(target, "target");
    }
}

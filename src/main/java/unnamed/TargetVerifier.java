package unnamed;

public final class TargetVerifier {

    public final void ensureTarget(Object target) {
        Checks.checkNotNullParameter(target, "target");
    }

    public final void verifyTarget(Object target) {
        Checks.checkNotNullParameter(target, "target");
    }
}

package unnamed;

/**
 * Base of the coroutine intrinsics helpers; it holds no members of its own.
 */
public class SuspendBase {
}

/*
 * Fetches the sun.misc.Unsafe instance reflectively. Callers can use getUnsafe directly or pass
 * this class to AccessController.doPrivileged as a PrivilegedExceptionAction.
 */
package unnamed;

import java.lang.reflect.Field;
import java.security.PrivilegedExceptionAction;

import sun.misc.Unsafe;

public final class UnsafeAccessor implements PrivilegedExceptionAction {
    @Override
    public final Object run() throws IllegalAccessException {
        return getUnsafe();
    }

    // Finds the Unsafe singleton by scanning Unsafe's own declared fields.
    public static final Unsafe getUnsafe() throws IllegalAccessException {
        for (Field f : Unsafe.class.getDeclaredFields()) {
            f.setAccessible(true);
            // f.get(null) reads a static field; the first field holding an Unsafe is returned, and
            // null comes back when no field does.
            Object x = f.get(null);
            if (Unsafe.class.isInstance(x)) {
                return Unsafe.class.cast(x);
            }
        }
        return null;
    }
}

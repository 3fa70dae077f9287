package unnamed;

import java.nio.ByteOrder;

import sun.misc.Unsafe;

/**
 * Byte-wide stores and loads on object fields through Unsafe. The Direct variants use Unsafe's
 * byte access; the Safe variants rewrite the aligned int word that holds the byte, for runtimes
 * whose Unsafe has no byte access.
 */
public final class MemoryUtil {
    private static final Unsafe UNSAFE = unsafe();
    private static final boolean BIG_ENDIAN = ByteOrder.nativeOrder() == ByteOrder.BIG_ENDIAN;
    public static boolean useDirectAccess = hasByteAccess();

    private static Unsafe unsafe() {
        try {
            return UnsafeAccessor.getUnsafe();
        } catch (IllegalAccessException e) {
            return null;
        }
    }

    private static boolean hasByteAccess() {
        try {
            Unsafe.class.getMethod("putByte", Object.class, long.class, byte.class);
            return true;
        } catch (NoSuchMethodException e) {
            return false;
        }
    }

    public static void putBooleanDirect(Object target, long offset, boolean value) {
        UNSAFE.putBoolean(target, offset, value);
    }

    public static void putByteDirect(Object target, long offset, byte value) {
        UNSAFE.putByte(target, offset, value);
    }

    public static boolean getBooleanDirect(Object target, long offset) {
        return UNSAFE.getBoolean(target, offset);
    }

    public static void putBooleanSafe(Object target, long offset, boolean value) {
        putByteSafe(target, offset, (byte) (value ? 1 : 0));
    }

    public static void putByteSafe(Object target, long offset, byte value) {
        int shift = shift(offset);
        int word = UNSAFE.getInt(target, offset & ~3L);
        UNSAFE.putInt(target, offset & ~3L, word & ~(0xFF << shift) | (value & 0xFF) << shift);
    }

    public static boolean getBooleanSafe(Object target, long offset) {
        return (UNSAFE.getInt(target, offset & ~3L) >>> shift(offset) & 0xFF) != 0;
    }

    // Bit position of the byte at offset inside its int word.
    private static int shift(long offset) {
        int bits = (int) (offset & 3) << 3;
        return BIG_ENDIAN ? 24 - bits : bits;
    }
}

/*
 * Unsafe-backed accessor for primitive values at raw offsets into an object. Doubles and floats
 * are stored as their IEEE bit patterns through the long and int accessors of the same width, so
 * values round-trip bit for bit. Booleans and bytes go through MemoryUtil, which picks its direct
 * or fallback routine by the shared useDirectAccess flag.
 */
package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor2 {
    /**
     * The long argument is an Unsafe field offset into target and is passed through unchanged.
     */
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object target, long offset) {
        // Example: a stored long 0x3FF0000000000000 reads back as 1.0.
        return Double.longBitsToDouble(this.unsafe.getLong(target, offset));
    }

    @Override
    public final float getFloat(Object target, long offset) {
        return Float.intBitsToFloat(this.unsafe.getInt(target, offset));
    }

    @Override
    public final void putBoolean(Object target, long offset, boolean value) {
        // useDirectAccess is read on each call, so a change to it takes effect on the next write.
        if (MemoryUtil.useDirectAccess) {
            MemoryUtil.putBooleanDirect(target, offset, value);
        } else {
            MemoryUtil.putBooleanSafe(target, offset, value);
        }
    }

    @Override
    public final void putByte(Object target, long offset, byte value) {
        if (MemoryUtil.useDirectAccess) {
            MemoryUtil.putByteDirect(target, offset, value);
        } else {
            MemoryUtil.putByteSafe(target, offset, value);
        }
    }

    @Override
    public final void putDouble(Object target, long offset, double value) {
        // Inverse of getDouble: the exact bits of value, including NaN payloads, are written as
        // one long.
        this.unsafe.putLong(target, offset, Double.doubleToLongBits(value));
    }

    @Override
    public final void putFloat(Object target, long offset, float value) {
        this.unsafe.putInt(target, offset, Float.floatToIntBits(value));
    }

    @Override
    public final boolean getBoolean(Object target, long offset) {
        if (MemoryUtil.useDirectAccess) {
            return MemoryUtil.getBooleanDirect(target, offset);
        }
        return MemoryUtil.getBooleanSafe(target, offset);
    }
}

package unnamed;

import sun.misc.Unsafe;

public final class UnsafeMemoryAccessor extends UnsafeAccessor2 {
    /**
     * The long argument is an Unsafe field offset into obj and is passed through unchanged.
     */
    public UnsafeMemoryAccessor(Unsafe unsafe) {
        super(unsafe);
    }

    @Override
    public final double getDouble(Object obj, long j) {
        return Double.longBitsToDouble(this.unsafe.getLong(obj, j));
    }

    @Override
    public final float getFloat(Object obj, long j) {
        return Float.intBitsToFloat(this.unsafe.getInt(obj, j));
    }

    @Override
    public final void putBoolean(Object obj, long j, boolean z) {
        // Booleans and bytes go through MemoryUtil. MemoryUtil.useDirectAccess picks the variant
        // afresh on each call.
        if (MemoryUtil.useDirectAccess) {
            MemoryUtil.putBooleanDirect(obj, j, z);
        } else {
            MemoryUtil.putBooleanSafe(obj, j, z);
        }
    }

    @Override
    public final void putByte(Object obj, long j, byte b) {
        if (MemoryUtil.useDirectAccess) {
            MemoryUtil.putByteDirect(obj, j, b);
        } else {
            MemoryUtil.putByteSafe(obj, j, b);
        }
    }

    @Override
    public final void putDouble(Object obj, long j, double d) {
        // doubleToLongBits collapses every NaN to one canonical bit pattern. Reads convert the
        // stored bits back as they are.
        this.unsafe.putLong(obj, j, Double.doubleToLongBits(d));
    }

    @Override
    public final void putFloat(Object obj, long j, float f) {
        // floatToIntBits likewise stores every NaN as one canonical pattern.
        this.unsafe.putInt(obj, j, Float.floatToIntBits(f));
    }

    @Override
    public final boolean getBoolean(Object obj, long j) {
        if (MemoryUtil.useDirectAccess) {
            return MemoryUtil.getBooleanDirect(obj, j);
        }
        return MemoryUtil.getBooleanSafe(obj, j);
    }
}

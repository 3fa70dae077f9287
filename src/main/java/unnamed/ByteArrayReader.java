package unnamed;

import com.google.android.gms.internal.play_billing.zzbb;
import com.google.android.gms.internal.play_billing.zzbe;

public final class ByteArrayReader extends zzbe {
    public int bufferEnd;
    public int currentLimit;
    public final byte[] buffer;
    public int bufferSizeAfterLimit;

    public ByteArrayReader(byte[] buffer, int offset, int length, boolean immutable, zzbb marker) {
        super(null);
        // Integer.MAX_VALUE stands for no limit set.
        this.currentLimit = Integer.MAX_VALUE;
        this.buffer = buffer;
        this.bufferEnd = 0;
    }

    // Restores the given limit; the bytes past it are held back in bufferSizeAfterLimit.
    public final int popLimit(int limit) {
        int previousLimit = this.currentLimit;
        this.currentLimit = limit;
        int end = this.bufferEnd + this.bufferSizeAfterLimit;
        this.bufferEnd = end;
        // When end passes the limit, the bytes past it fold into bufferSizeAfterLimit and bufferEnd
        // stops at the limit; bufferEnd 5 with bufferSizeAfterLimit 3 and limit 4 gives
        // bufferSizeAfterLimit 4, bufferEnd 4.
        if (end > limit) {
            this.bufferSizeAfterLimit = end - limit;
            this.bufferEnd = end - this.bufferSizeAfterLimit;
        } else {
            this.bufferSizeAfterLimit = 0;
        }
        return previousLimit;
    }
}

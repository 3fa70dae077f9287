package unnamed;

import com.google.android.gms.internal.play_billing.zzbb;
import com.google.android.gms.internal.play_billing.zzbe;

public final class ByteArrayReader extends zzbe {
    public int bufferPos;
    public int currentLimit;
    public final byte[] buffer;
    public int totalRead;

    public ByteArrayReader(byte[] buffer, int offset, int length, boolean immutable, zzbb marker) {
        super(null);
        // Integer.MAX_VALUE stands for no limit set.
        this.currentLimit = Integer.MAX_VALUE;
        this.buffer = buffer;
        this.bufferPos = 0;
    }

    // Restores the given limit; the bytes past it are held back in totalRead.
    public final int popLimit(int limit) {
        int previousLimit = this.currentLimit;
        this.currentLimit = limit;
        int end = this.bufferPos + this.totalRead;
        this.bufferPos = end;
        // When end passes the limit, the bytes past it fold into totalRead and bufferPos stops at
        // the limit; bufferPos 5 with totalRead 3 and limit 4 gives totalRead 4, bufferPos 4.
        if (end > limit) {
            this.totalRead = end - limit;
            this.bufferPos = end - this.totalRead;
        } else {
            this.totalRead = 0;
        }
        return previousLimit;
    }
}

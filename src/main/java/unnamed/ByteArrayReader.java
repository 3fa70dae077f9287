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

    // Clears the current limit and moves any bytes past it into totalRead.
    public final int popLimit(int limit) {
        int previousLimit = this.currentLimit;
        this.currentLimit = 0;
        int end = this.bufferPos + this.totalRead;
        this.bufferPos = end;
        // When end is positive, consumed bytes fold into totalRead and bufferPos returns to 0;
        // bufferPos 5 with totalRead 3 gives totalRead 8, bufferPos 0.
        if (end > 0) {
            this.totalRead = end;
            this.bufferPos = end - end;
        } else {
            this.totalRead = 0;
        }
        return previousLimit;
    }
}

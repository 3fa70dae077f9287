package unnamed;

import com.google.android.gms.internal.measurement.zzlj;

public final class RawMessageInfo implements MessageInfo {
    public final zzlj defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    /**
     * The string must be non-empty, and it must end with a char below 0xD800, or charAt throws.
     */
    public RawMessageInfo(zzlj zzlj, String str, Object[] objArr) {
        this.defaultInstance = zzlj;
        this.info = str;
        this.objects = objArr;
        // Flags are encoded as a variable-length sequence of 13-bit chars.
        char charAt = str.charAt(0);
        // A first char below 0xD800 is the whole value. Otherwise its low 13 bits start the
        // accumulation.
        if (charAt < 55296) {
            this.flags = charAt;
            return;
        }
        int c = charAt & 8191;
        int i = 13;
        int i2 = 1;
        while (true) {
            int i3 = i2 + 1;
            char charAt2 = str.charAt(i2);
            if (charAt2 < 55296) {
                // The closing char is shifted in whole. For example, chars 0xE001 then 0x0002 give
                // 1 | (2 << 13) = 16385.
                this.flags = c | (charAt2 << i);
                return;
            }
            c |= (charAt2 & 8191) << i;
            i += 13;
            i2 = i3;
        }
    }

    @Override
    public final int getSyntax() {
        // Bit 0 set gives syntax 1; bit 0 clear gives 2.
        return (this.flags & 1) == 1 ? 1 : 2;
    }

    @Override
    public final zzlj getDefaultInstance() {
        return this.defaultInstance;
    }

    @Override
    public final boolean isMessageSetWireFormat() {
        return (this.flags & 2) == 2;
    }

    public final String getInfo() {
        return this.info;
    }

    public final Object[] getObjects() {
        return this.objects;
    }
}

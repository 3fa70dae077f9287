/*
 * Message metadata holding a default instance, an encoded info string and an object array, with an
 * int flags value decoded from the start of info in the constructor. The syntax and message-set
 * answers are single bits of those flags.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlj;

public final class RawMessageInfo implements MessageInfo {
    public final zzlj defaultInstance;
    public final String info;
    public final Object[] objects;
    public final int flags;

    public RawMessageInfo(zzlj defaultInstance, String info, Object[] objects) {
        this.defaultInstance = defaultInstance;
        this.info = info;
        this.objects = objects;
        // Flags are encoded as a variable-length sequence of 13-bit chars.
        char value = info.charAt(0);
        // A char below 0xD800 ends the sequence. Every char from 0xD800 upward contributes its low
        // 13 bits (8191 is 0x1FFF) at the next 13-bit position.
        if (value < Character.MIN_SURROGATE) {
            this.flags = value;
            return;
        }
        int result = value & 8191;
        int shift = 13;
        int index = 1;
        while (true) {
            int nextIndex = index + 1;
            char next = info.charAt(index);
            if (next < Character.MIN_SURROGATE) {
                // Example: chars 0xE001 then 0x0002 give 1, then 1 | (2 << 13) = 16385. An empty
                // info, or one where every char is 0xD800 or above, runs charAt past the end and
                // throws.
                this.flags = result | (next << shift);
                return;
            }
            result |= (next & 8191) << shift;
            shift += 13;
            index = nextIndex;
        }
    }

    @Override
    public final int getSyntax() {
        // Bit 0 set gives 1, otherwise 2.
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

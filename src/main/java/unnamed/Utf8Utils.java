package unnamed;

public final class Utf8Utils {
    /**
     * State of a sequence cut short at limit: its lead byte at index - 1, xor-ed with up to two
     * continuation bytes shifted by 8 and 16 bits; -1 when a byte cannot belong to it.
     */
    public static int incompleteStateFor(byte[] bytes, int index, int limit) {
        int state = bytes[index - 1];
        // Leads above 0xF4 start no valid sequence.
        if (state > -12) {
            return -1;
        }
        for (int shift = 8; index < limit; index++, shift += 8) {
            if (bytes[index] > -65) {
                return -1;
            }
            state ^= bytes[index] << shift;
        }
        return state;
    }
}

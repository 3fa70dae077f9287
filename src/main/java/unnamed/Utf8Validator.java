/*
 * Checks a byte range as UTF-8. It skips the ASCII prefix, then walks one encoded character at a
 * time, testing lead and continuation bytes with signed byte comparisons. Overlong forms,
 * surrogate code points and values above U+10FFFF give -1. A sequence cut off by limit yields a
 * partial state instead.
 */
package unnamed;

public final class Utf8Validator extends Utf8Checker {

    // Returns 0 if the bytes are valid UTF-8, -1 if malformed, otherwise the state
    // of a trailing incomplete sequence.
    @Override
    public final int partialIsValidUtf8(int state, byte[] bytes, int index, int limit) {
        // Bytes 0 to 127 are non-negative as Java bytes, so this stops at the first byte with the
        // high bit set.
        for (; index < limit && bytes[index] >= 0; index++) {}
        int result = 0;
        if (index < limit) {
            while (index < limit) {
                int next = index + 1;
                byte first = bytes[index];
                if (first < 0) {
                    // Leads from 0x80 to 0xDF land here. Requiring at least -62 (0xC2) rejects
                    // stray continuation bytes and the overlong leads 0xC0 and 0xC1. The second
                    // byte must then be a continuation byte, at most -65 (0xBF).
                    if (first < -32) {
                        if (next >= limit) {
                            // A two-byte lead in the last position returns the lead byte itself as
                            // the incomplete state.
                            return first;
                        }
                        if (first >= -62) {
                            index = next + 1;
                            if (bytes[next] <= -65) {
                                continue;
                            }
                        }
                        return -1;
                    }
                    if (first < -16) {
                        if (next >= limit - 1) {
                            return Utf8Utils.incompleteStateFor(bytes, next, limit);
                        }
                        int thirdIndex = next + 1;
                        byte second = bytes[next];
                        // After E0, the second byte must be at least A0 (-96) to rule out overlong
                        // forms. After ED, it must be below A0 to rule out surrogates. Example: E2
                        // 82 AC passes both checks.
                        if (second <= -65 && (first != -32 || second >= -96) && (first != -19 || second < -96)) {
                            index = thirdIndex + 1;
                            if (bytes[thirdIndex] <= -65) {
                                continue;
                            }
                        }
                        return -1;
                    }
                    if (next >= limit - 2) {
                        return Utf8Utils.incompleteStateFor(bytes, next, limit);
                    }
                    int thirdIndex = next + 1;
                    int second = bytes[next];
                    if (second > -65) {
                        return -1;
                    }
                    second += 112;
                    // Adding 112 (0x70) to the second byte and putting the lead's low four bits at
                    // bit 28 makes the shifted sum zero only for F0 with 90 to BF, F1 to F3 with
                    // any continuation, and F4 with 80 to 8F. Example: F4 90 gives 0x40000000,
                    // which shifts to 1 and is rejected.
                    if ((first << 28) + second >> 30 != 0) {
                        return -1;
                    }
                    int fourthIndex = thirdIndex + 1;
                    if (bytes[thirdIndex] > -65) {
                        return -1;
                    }
                    next = fourthIndex + 1;
                    if (bytes[fourthIndex] > -65) {
                        return -1;
                    }
                }
                index = next;
            }
            return result;
        }
        return result;
    }
}

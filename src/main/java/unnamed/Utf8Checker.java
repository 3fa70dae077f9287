package unnamed;

public abstract class Utf8Checker {
    // Checks bytes[index..limit) after the given state; 0 when valid, -1 when malformed.
    public abstract int partialIsValidUtf8(int state, byte[] bytes, int index, int limit);
}

package unnamed;

public final class PairUtil {
    /**
     * Passes both values to Tuple in the given order. Nulls are not checked.
     */
    public static final <A, B> Tuple<A, B> newPair(A left, B right) {
        return new Tuple<>(left, right);
    }
}

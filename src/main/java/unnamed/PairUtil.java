package unnamed;

import kotlin.Pair;

public final class PairUtil {
    /**
     * Passes both values to Pair in the given order. Nulls are not checked.
     */
    public static final <A, B> Pair<A, B> newPair(A left, B right) {
        return new Pair<>(left, right);
    }
}

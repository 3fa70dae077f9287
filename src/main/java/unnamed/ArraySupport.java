package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;

public final class ArraySupport {
    /**
     * A fixed-size list view over the array; writes go through to the array.
     */
    public static <T> List<T> asList(T[] array) {
        return ArraysKt.asList(array);
    }
}

/*
 * Kotlin-style list helpers that return the shared EmptyList when there are no elements, and
 * otherwise a list wrapping the array, a singleton or the input list.
 */
package unnamed;

import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.EmptyList;
import kotlin.jvm.internal.Intrinsics;

public class ListSupport extends BaseListSupport {
    public static final <T> List<T> emptyList() {
        return EmptyList.INSTANCE;
    }

    public static final <T> List<T> listOf(T... elements) {
        Intrinsics.checkNotNullParameter(elements, "elements");
        // Zero elements give EmptyList, while any other count returns a list wrapping the given
        // array.
        return elements.length > 0 ? ArraysKt.asList(elements) : emptyList();
    }

    public static final <T> List<T> asReadOnlyList(List<? extends T> list) {
        Intrinsics.checkNotNullParameter(list, "<this>");
        int size = list.size();
        // Size 0 gives EmptyList and size 1 a singleton of element 0. Any larger list is returned
        // itself through an unchecked cast.
        if (size == 0) {
            return emptyList();
        }
        if (size != 1) {
            return (List<T>) list;
        }
        return BaseListSupport.singletonList(list.get(0));
    }

    public static final void throwIndexOverflow() {
        throw new ArithmeticException("Index overflow has happened.");
    }
}

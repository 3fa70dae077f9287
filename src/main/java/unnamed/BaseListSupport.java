package unnamed;

import java.util.Collections;
import java.util.List;

public class BaseListSupport {
    /**
     * An immutable list holding only the given element.
     */
    public static <T> List<T> singletonList(T element) {
        return Collections.singletonList(element);
    }
}

package unnamed;

import java.util.List;

import kotlin.collections.EmptyList;

/**
 * The one shared empty read-only list: Kotlin's own.
 */
public final class EmptyReadOnlyList {
    public static final List INSTANCE = EmptyList.INSTANCE;
}

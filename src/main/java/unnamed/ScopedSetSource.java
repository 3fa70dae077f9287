/*
 * Source that, on top of BaseSource, exposes a set of TagEntry values.
 */
package unnamed;

import java.util.Set;

public interface ScopedSetSource extends BaseSource {
    Set<TagEntry> getTags();
}

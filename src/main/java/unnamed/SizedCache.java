package unnamed;

import android.util.LruCache;

/**
 * A cache of at most maxSize entries that creates missing ones through create and drops the
 * least recently used.
 */
public abstract class SizedCache extends LruCache<Object, Object> {
    public SizedCache(int maxSize) {
        super(maxSize);
    }
}

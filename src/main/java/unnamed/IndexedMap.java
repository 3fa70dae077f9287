package unnamed;

import androidx.collection.SimpleArrayMap;

/**
 * A small map kept in arrays, its entries also reachable by index.
 */
public class IndexedMap<K, V> extends SimpleArrayMap<K, V> {
}

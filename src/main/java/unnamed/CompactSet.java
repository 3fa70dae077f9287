package unnamed;

import androidx.collection.ArraySet;

import java.util.Iterator;

/**
 * A small set kept in arrays (androidx ArraySet); its iterator can remove.
 */
public class CompactSet<T> implements Iterable<T> {
    private final ArraySet<T> set = new ArraySet<>();

    public boolean add(T value) {
        return set.add(value);
    }

    @Override
    public Iterator<T> iterator() {
        return set.iterator();
    }
}

/*
 * Walks the positions from the starting index up to size minus one and hands each one to the
 * subclass's getItem; both bounds are fixed at construction. For size 3 and index 1 it yields
 * getItem(1) and getItem(2), after which hasNext is false, and a starting index at or past size
 * gives an empty iteration.
 */
package unnamed;

import java.util.Iterator;
import java.util.NoSuchElementException;

/**
 * Iterates the items at positions index..size-1, each read through getItem.
 */
public abstract class IndexedListBase implements Iterator<Object> {
    private final int size;
    private int position;

    public IndexedListBase(int size, int index) {
        this.size = size;
        this.position = index;
    }

    public abstract Object getItem(int index);

    @Override
    public boolean hasNext() {
        return position < size;
    }

    @Override
    public Object next() {
        if (!hasNext()) {
            throw new NoSuchElementException();
        }
        return getItem(position++);
    }
}

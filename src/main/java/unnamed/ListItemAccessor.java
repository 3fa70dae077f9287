/*
 * Adapts a zzu list to IndexedListBase: the list's size and a start index go to the base, and
 * items are read by index through get.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzu;

public final class ListItemAccessor extends IndexedListBase {
    public final zzu list;

    public ListItemAccessor(zzu list, int index) {
        super(list.size(), index);
        this.list = list;
    }

    @Override
    public final Object getItem(int index) {
        return this.list.get(index);
    }
}

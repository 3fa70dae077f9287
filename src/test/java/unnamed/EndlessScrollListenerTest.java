/*
 * Builds a RecyclerView of fixed 100 px rows in a Robolectric activity and drives it with scrolls
 * and count changes to check when the endless-scroll listener asks for more items. The list helper
 * wires an adapter and the listener to the shared count field and records each ask's total in
 * asked. grow changes that count, notifies the adapter and lays the list out again, so the
 * listener sees the new total on its next scroll callback. Each test checks asked after every
 * step, so the order of scrolls and grows decides the expected lists.
 */
package unnamed;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class EndlessScrollListenerTest {
    /**
     * Item count read by both the adapter and the load-more callback, so the two always report the
     * same total; list and grow are the only writers.
     */
    private int count;
    /**
     * Totals passed to each onLoadMore call, in call order; tests compare the whole list, so a
     * repeated ask shows up as an extra entry.
     */
    private final List<Integer> asked = new ArrayList<>();

    /** Rows of 100 px in a 1000 px list: ten are visible at a time. */
    private RecyclerView list(int items) {
        count = items;
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        RecyclerView list = new RecyclerView(activity);
        LinearLayoutManager layoutManager = new LinearLayoutManager(activity);
        list.setLayoutManager(layoutManager);
        // Rows are plain Views 100 px high with nothing to bind, so each 100 px of scrolling moves
        // exactly one row.
        list.setAdapter(new RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = new View(parent.getContext());
                view.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 100));
                return new RecyclerView.ViewHolder(view) {
                };
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            }

            @Override
            public int getItemCount() {
                return count;
            }
        });
        // The listener is attached before the first layout, which is why a list that fits on
        // screen asks during list() itself in the second test.
        list.addOnScrollListener(new EndlessScrollListener(layoutManager, new EndlessScrollListener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int itemCount, int totalItemCount) {
                // Only the total is recorded; the itemCount argument is not checked by these
                // tests.
                asked.add(totalItemCount);
            }

            @Override
            public int getItemCount() {
                return count;
            }
        }));
        layout(list);
        return list;
    }

    private static void layout(RecyclerView list) {
        // Exact 500 x 1000 px specs make ten 100 px rows fit; without a measure and layout the
        // list has no size and no visible rows to report.
        list.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 500, 1000);
    }

    private void grow(RecyclerView list, int items) {
        int before = count;
        count = items;
        // A rise is announced as an insertion at the old end, for example 30 to 40 inserts 10
        // items at position 30; a drop or an unchanged count uses notifyDataSetChanged instead.
        if (items > before) {
            list.getAdapter().notifyItemRangeInserted(before, items - before);
        } else {
            list.getAdapter().notifyDataSetChanged();
        }
        layout(list);
    }

    @Test
    public void asksForMoreNearTheEndOncePerRiseInTheCount() {
        // The trailing comments add 5 to the last visible position and compare with the count:
        // 1000 px shows rows 10 to 19, and 19 + 5 = 24 is not past 30.
        RecyclerView list = list(30);
        list.scrollBy(0, 1000);             // last visible 19: 24 is not past 30
        assertEquals(List.of(), asked);
        list.scrollBy(0, 700);              // last visible 26: 31 > 30
        assertEquals(List.of(30), asked);
        list.scrollBy(0, 300);              // at the end, same count: no second ask
        // Moving back up one row with the count still 30 must not ask again.
        list.scrollBy(0, -100);
        assertEquals(List.of(30), asked);

        grow(list, 40);                     // the count rose: near the new end asks once more
        list.scrollBy(0, 500);              // last visible 33: 38 is not past 40
        assertEquals(List.of(30), asked);
        list.scrollBy(0, 300);              // last visible 36: 41 > 40
        assertEquals(List.of(30, 40), asked);
    }

    @Test
    public void aShortListAsksAtOnceAndAnEmptiedListReArms() {
        RecyclerView list = list(5);        // the first layout reports a scroll: 4 + 5 > 5
        assertEquals(List.of(5), asked);
        grow(list, 8);                      // the count rose, and all is visible: asks again
        assertEquals(List.of(5, 8), asked);

        grow(list, 0);                      // refreshed to nothing: armed again
        // Rising from 0 to 3 records 3, which shows that emptying the list re-armed the listener.
        grow(list, 3);
        assertEquals(List.of(5, 8, 3), asked);
    }
}

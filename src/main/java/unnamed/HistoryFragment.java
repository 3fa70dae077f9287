/*
 * Shows the saved conversations from HistoryStore and keeps the list in step with the store.
 * reload copies the store's items under the store's class lock, sorts the copy with
 * HistoryStore.RecencyComparator and redraws. It runs whenever the page resumes or is shown again
 * after being hidden. Tapping a row opens the chat activity with that conversation's id, and the
 * delete button removes the item from the store and then reloads.
 */
package unnamed;

import android.os.Bundle;
import android.text.format.DateFormat;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chatmind.ai.gpt.R;
import com.stfalcon.chatkit.c.features.demo.styled.StyledMessagesActivity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The history page: saved conversations, newest first. A row reopens its conversation in the
 * chat; its delete button removes it.
 */
public final class HistoryFragment extends BaseSplashFragment {

    /**
     * The adapter reads this list; it is a separate copy, so clearing or sorting it never touches
     * the store's own list.
     */
    public final List<ConversationItem> rows = new ArrayList<>();
    private final Adapter adapter = new Adapter();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_c_history;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        RecyclerView list = view.findViewById(R.id.historyList);
        list.setLayoutManager(new LinearLayoutManager(getContext()));
        list.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        reload();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!hidden) {
            reload();
        }
    }

    public final void reload() {
        // Before onViewCreated, or after the view is gone, there is nothing to bind, and the
        // empty-view lookup at the end needs a view.
        if (getView() == null) {
            return;
        }
        rows.clear();
        // Copied under the store's lock: its save thread sorts the list in place.
        synchronized (HistoryStore.class) {
            List<ConversationItem> items = HistoryStore.getHistoryLocked().items;
            // A store with a null item list shows as an empty page.
            if (items != null) {
                rows.addAll(items);
            }
        }
        // Sorting happens outside the lock because only the copy is touched; the newest-first
        // order comes from the comparator.
        Collections.sort(rows, new HistoryStore.RecencyComparator());
        adapter.notifyDataSetChanged();
        getView().findViewById(R.id.historyEmpty).setVisibility(rows.isEmpty() ? View.VISIBLE : View.GONE);
    }

    public final void open(ConversationItem item) {
        // The first argument is 1 when the quota is free and 0 otherwise; the last argument is the
        // conversation id, which is how the chat finds the saved conversation again.
        StyledMessagesActivity.start(requireActivity(), ChatQuota.isQuotaFree() ? 1 : 0, PurchaseManager.getEmptyString(),
                "", "", Analytics.getSessionId(), 233, "history", item.id);
    }

    public final void remove(ConversationItem item) {
        // Removes by id, then reloads from the store so the page shows the store's state after the
        // delete.
        HistoryStore.removeItem(requireContext(), item.id);
        reload();
    }

    private final class Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            View row = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_c_history, parent, false);
            return new RecyclerView.ViewHolder(row) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // The preview is the first and oldest message, or empty text for a conversation with
            // no messages.
            ConversationItem item = rows.get(position);
            View row = holder.itemView;
            ((TextView) row.findViewById(R.id.historyTitle)).setText(item.title);
            ((TextView) row.findViewById(R.id.historyText)).setText(item.messages.isEmpty() ? "" : item.messages.get(0).message);
            ((TextView) row.findViewById(R.id.historyTime)).setText(DateFormat.format("yyyy-MM-dd HH:mm", item.timestamp));
            // Listeners are set again on each bind so that a reused row acts on the item bound to
            // it now.
            row.setOnClickListener(v -> open(item));
            row.findViewById(R.id.history_delete).setOnClickListener(v -> remove(item));
        }

        @Override
        public int getItemCount() {
            return rows.size();
        }
    }
}

/*
 * Holds the messages in display order and lets MessageHolders choose and build each row. A row is
 * outgoing when its user id equals senderId. Holders get their click handlers once, at creation,
 * and look up the current message by binding position when tapped, so they stay correct after
 * inserts. Selection lives in the selected list and shows as the row's activated state on each
 * bind. Attaching to a RecyclerView keeps a reference for scrolling and installs an
 * EndlessScrollListener whose callbacks go on to the load-more listener.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The messages list. Position 0 holds the newest message (addToStart); older ones follow
 * (addToEnd). Messages from senderId use the outgoing rows. With selection mode on, a long press
 * selects a message and taps then toggle. Scrolling near the end asks the load-more listener for
 * older messages.
 */
public class MessagesListAdapter<M extends BaseMessage> extends RecyclerView.Adapter<MessageHolders.BaseHolder>
        implements EndlessScrollListener.OnLoadMoreListener {

    /**
     * Messages whose user id equals this one use the outgoing rows.
     */
    public final String senderId;
    public final MessageHolders holders;
    public final ImageLoader imageLoader;
    /**
     * Index 0 is the newest message.
     */
    public final List<M> items = new ArrayList<>();
    /**
     * Membership is tested with contains and remove, so it follows the messages' equals.
     */
    public final List<M> selected = new ArrayList<>();

    /**
     * Keyed by view id, so registering the same id again replaces the earlier listener. Only
     * holders created after registration get the listener.
     */
    private final SparseArray<OnMessageViewClickListener<? super M>> viewClickListeners = new SparseArray<>();
    private SelectionListener selectionListener;
    private OnLoadMoreListener loadMoreListener;
    private RecyclerView recyclerView;

    public MessagesListAdapter(String senderId, ImageLoader imageLoader) {
        this(senderId, new MessageHolders(), imageLoader);
    }

    public MessagesListAdapter(String senderId, MessageHolders holders, ImageLoader imageLoader) {
        this.senderId = senderId;
        this.holders = holders;
        this.imageLoader = imageLoader;
    }

    public void addToStart(M message, boolean scroll) {
        items.add(0, message);
        // The scroll happens only when scroll is set and the adapter is attached to a
        // RecyclerView.
        notifyItemInserted(0);
        if (scroll && recyclerView != null) {
            recyclerView.scrollToPosition(0);
        }
    }

    /** Appends older messages, given newest first unless reverse is set. */
    public void addToEnd(List<M> messages, boolean reverse) {
        if (reverse) {
            // Reverses the caller's own list in place, so the caller sees the new order too.
            Collections.reverse(messages);
        }
        // start is read before addAll. Example: with 5 items, adding 3 gives
        // notifyItemRangeInserted(5, 3).
        int start = items.size();
        items.addAll(messages);
        notifyItemRangeInserted(start, messages.size());
    }

    /** Replaces the newest message with the same id and redraws its row. */
    public void update(M message) {
        for (int i = 0; i < items.size(); i++) {
            // Searches from index 0, the newest end, and stops at the first id match. Nothing
            // happens when no id matches.
            if (items.get(i).getId().equals(message.getId())) {
                items.set(i, message);
                notifyItemChanged(i);
                return;
            }
        }
    }

    public void enableSelectionMode(SelectionListener listener) {
        this.selectionListener = listener;
    }

    public void setLoadMoreListener(OnLoadMoreListener listener) {
        this.loadMoreListener = listener;
    }

    /** Taps on the view with this id, in any row, go to the listener with the row's message. */
    public void registerViewClickListener(int viewId, OnMessageViewClickListener<? super M> listener) {
        viewClickListeners.put(viewId, listener);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        M message = items.get(position);
        // senderId is compared against the message user's id to choose the outgoing or incoming
        // row.
        return holders.getViewType(message, senderId.equals(message.getUser().getId()));
    }

    @Override
    public MessageHolders.BaseHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        MessageHolders.BaseHolder holder = holders.create(parent, viewType);
        // Each registered id is looked up in the new row, and rows without that view get no
        // listener.
        for (int i = 0; i < viewClickListeners.size(); i++) {
            View view = holder.itemView.findViewById(viewClickListeners.keyAt(i));
            OnMessageViewClickListener<? super M> listener = viewClickListeners.valueAt(i);
            if (view != null) {
                // The position is read at tap time rather than at creation, because a holder is
                // reused for other positions.
                view.setOnClickListener(v -> listener.onMessageViewClick(v, items.get(holder.getBindingAdapterPosition())));
            }
        }
        holder.itemView.setOnLongClickListener(v -> {
            // Without selection mode, returning false leaves the long press unhandled.
            if (selectionListener == null) {
                return false;
            }
            toggleSelection(holder.getBindingAdapterPosition());
            return true;
        });
        holder.itemView.setOnClickListener(v -> {
            // Plain taps toggle only while something is selected, so the first selection needs a
            // long press.
            if (!selected.isEmpty()) {
                toggleSelection(holder.getBindingAdapterPosition());
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(MessageHolders.BaseHolder holder, int position) {
        M message = items.get(position);
        // Set on every bind so that a recycled row never shows its previous message's selection.
        holder.itemView.setActivated(selected.contains(message));
        holder.onBind(message, imageLoader);
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // Requires a LinearLayoutManager to be set before attaching; any other layout manager
        // fails the cast.
        recyclerView.addOnScrollListener(new EndlessScrollListener((LinearLayoutManager) recyclerView.getLayoutManager(), this));
    }

    @Override
    public void onLoadMore(int itemCount, int totalItemCount) {
        if (loadMoreListener != null) {
            loadMoreListener.onLoadMore(itemCount, totalItemCount);
        }
    }

    private void toggleSelection(int position) {
        M message = items.get(position);
        // remove returns false when the message was not selected, in which case it is added
        // instead.
        if (!selected.remove(message)) {
            selected.add(message);
        }
        // Redraws the row so that its activated state updates, then reports the new selection
        // count.
        notifyItemChanged(position);
        selectionListener.onSelectionChanged(selected.size());
    }

    public interface SelectionListener {
        void onSelectionChanged(int count);
    }

    public interface OnLoadMoreListener {
        void onLoadMore(int itemCount, int totalItemsCount);
    }

    public interface OnMessageViewClickListener<M> {
        void onMessageViewClick(View view, M message);
    }
}

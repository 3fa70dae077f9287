/*
 * Keeps its own copy of the rows and binds each one to an item_dialog view: the photo through the
 * given ImageLoader, then the name, the last message text, a formatted date and an unread bubble.
 * Clicks and long clicks are turned into the row's item through the holder's binding position at
 * click time and passed to optional listeners that are set after construction. setItems replaces
 * the whole list and redraws every row.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chatmind.ai.gpt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The dialogs list: one row per conversation with its photo, name, last message, date and unread
 * count. Dates show as the time today, else day, month and year, unless a formatter is set.
 */
public class DialogsListAdapter<D extends Dialog2> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public final ImageLoader imageLoader;
    /**
     * setItems copies the given list into this one, so later changes to the caller's list do not
     * show until setItems is called again.
     */
    public final List<D> items = new ArrayList<>();

    private OnDialogClickListener<D> onDialogClickListener;
    private OnDialogLongClickListener<D> onDialogLongClickListener;
    /**
     * Default format: a message from today shows only its hour and minute, and a message from any
     * earlier day shows day, month name and year in the default locale.
     */
    private DateFormatter.Formatter datesFormatter = date -> DateFormatter.format(date,
            DateFormatter.isToday(date) ? DateFormatter.Template.TIME : DateFormatter.Template.STRING_DAY_MONTH_YEAR);

    public DialogsListAdapter(ImageLoader imageLoader) {
        this.imageLoader = imageLoader;
    }

    public void setItems(List<D> dialogs) {
        items.clear();
        items.addAll(dialogs);
        notifyDataSetChanged();
    }

    public void setOnDialogClickListener(OnDialogClickListener<D> listener) {
        this.onDialogClickListener = listener;
    }

    public void setOnDialogLongClickListener(OnDialogLongClickListener<D> listener) {
        this.onDialogLongClickListener = listener;
    }

    public void setDatesFormatter(DateFormatter.Formatter formatter) {
        this.datesFormatter = formatter;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_dialog, parent, false);
        // The holder exists before the listeners are added, so the lambdas can ask it for its
        // position at click time instead of keeping a position fixed at creation.
        RecyclerView.ViewHolder holder = new RecyclerView.ViewHolder(view) {
        };
        view.setOnClickListener(v -> {
            if (onDialogClickListener != null) {
                // The position is read when the click happens, so a recycled row reports the item
                // that is bound to it now.
                onDialogClickListener.onDialogClick(items.get(holder.getBindingAdapterPosition()));
            }
        });
        view.setOnLongClickListener(v -> {
            if (onDialogLongClickListener == null) {
                // Returning false leaves the long press unconsumed when no listener is set;
                // returning true marks it as handled.
                return false;
            }
            onDialogLongClickListener.onDialogLongClick(items.get(holder.getBindingAdapterPosition()));
            return true;
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        D dialog = items.get(position);
        View view = holder.itemView;
        imageLoader.loadImage(view.findViewById(R.id.dialogAvatar), dialog.getDialogPhoto());
        ((TextView) view.findViewById(R.id.dialogName)).setText(dialog.getDialogName());
        ((TextView) view.findViewById(R.id.dialogLastMessage)).setText(dialog.getText());
        ((TextView) view.findViewById(R.id.dialogDate)).setText(datesFormatter.format(dialog.getLastMessage().getCreatedAt()));
        TextView unread = view.findViewById(R.id.dialogUnreadBubble);
        unread.setText(String.valueOf(dialog.getUnreadCount()));
        // A zero count hides the bubble with GONE so it takes no space, although its text is still
        // set to "0".
        unread.setVisibility(dialog.getUnreadCount() > 0 ? View.VISIBLE : View.GONE);
    }

    public interface OnDialogClickListener<D> {
        void onDialogClick(D dialog);
    }

    public interface OnDialogLongClickListener<D> {
        void onDialogLongClick(D dialog);
    }
}

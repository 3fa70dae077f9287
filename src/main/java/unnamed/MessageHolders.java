/*
 * Maps each chat message to a RecyclerView view type and builds the holder for that type.
 * getViewType tries the registered content types in registration order and falls back to the
 * built-in incoming or outgoing row. create decodes the same number back into a holder class and a
 * layout, inflates the layout, and constructs the holder by reflection. The list index is encoded
 * in the view type, and entries are only ever appended, so a view type that has been handed out
 * keeps pointing at the same registration.
 */
package unnamed;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.recyclerview.widget.RecyclerView;

import com.chatmind.ai.gpt.R;

import java.util.ArrayList;
import java.util.List;

/**
 * Picks the row of each message: the first registered content type whose checker accepts it,
 * else the default text/image row. Incoming and outgoing messages have separate layouts.
 */
public class MessageHolders {
    /**
     * Both default types stay below VIEW_TYPE_CONTENT, which is how create tells them apart from
     * registered types.
     */
    private static final int VIEW_TYPE_INCOMING = 1;
    private static final int VIEW_TYPE_OUTGOING = 2;
    // Registered types use 10 + 2 * index, plus 1 when outgoing.
    private static final int VIEW_TYPE_CONTENT = 10;

    /**
     * Order matters: getViewType takes the first entry whose checker accepts the message.
     */
    private final List<ContentType> contentTypes = new ArrayList<>();

    /**
     * Returns this so that registrations can be chained. The checker is later called with the type
     * byte given here.
     */
    public MessageHolders registerContentType(byte type,
                                              Class<?> incomingHolder, @LayoutRes int incomingLayout,
                                              Class<?> outgoingHolder, @LayoutRes int outgoingLayout,
                                              ContentChecker contentChecker) {
        contentTypes.add(new ContentType(type, incomingHolder, incomingLayout, outgoingHolder, outgoingLayout, contentChecker));
        return this;
    }

    @SuppressWarnings("unchecked")
    public int getViewType(BaseMessage message, boolean outgoing) {
        for (int i = 0; i < contentTypes.size(); i++) {
            ContentType contentType = contentTypes.get(i);
            // The checker is stored raw, so any message is passed to it unchecked.
            if (contentType.checker.hasContentFor(message, contentType.type)) {
                // Example: the third registration (i = 2) for an outgoing message gives 10 + 4 + 1
                // = 15. create decodes (15 - 10) / 2 = 2 and sees that 15 % 2 == 1.
                return VIEW_TYPE_CONTENT + 2 * i + (outgoing ? 1 : 0);
            }
        }
        return outgoing ? VIEW_TYPE_OUTGOING : VIEW_TYPE_INCOMING;
    }

    public BaseHolder create(ViewGroup parent, int viewType) {
        Class<?> holderClass = BaseHolder.class;
        // Every type below 10 except 2 gets the incoming layout.
        int layout = viewType == VIEW_TYPE_OUTGOING ? R.layout.item_outcoming_message : R.layout.item_incoming_message;
        if (viewType >= VIEW_TYPE_CONTENT) {
            // Integer division drops the outgoing bit, so 14 and 15 both map to index 2.
            ContentType contentType = contentTypes.get((viewType - VIEW_TYPE_CONTENT) / 2);
            boolean outgoing = viewType % 2 == 1;
            holderClass = outgoing ? contentType.outgoingHolder : contentType.incomingHolder;
            layout = outgoing ? contentType.outgoingLayout : contentType.incomingLayout;
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(layout, parent, false);
        try {
            // The holder class needs a public constructor taking one View and must be a
            // BaseHolder. Otherwise the cast throws ClassCastException, which is not caught here.
            return (BaseHolder) holderClass.getConstructor(View.class).newInstance(view);
        } catch (ReflectiveOperationException e) {
            // Every reflective failure, including a constructor that throws, is rethrown as
            // IllegalArgumentException.
            throw new IllegalArgumentException("No public (View) constructor in " + holderClass, e);
        }
    }

    /**
     * Binds whichever of the row views its layout has: text, image, avatar, retry and loading.
     */
    public static class BaseHolder extends RecyclerView.ViewHolder {
        // Looked up once; null where the row's layout has no such view.
        private final TextView text;
        private final ImageView image;
        private final ImageView avatar;
        private final View retry;
        private final View loading;

        public BaseHolder(View itemView) {
            super(itemView);
            text = itemView.findViewById(R.id.messageText);
            image = itemView.findViewById(R.id.image);
            avatar = itemView.findViewById(R.id.messageUserAvatar);
            retry = itemView.findViewById(R.id.messageDelete);
            loading = itemView.findViewById(R.id.messageLoading);
        }

        public void onBind(BaseMessage message, ImageLoader imageLoader) {
            if (text != null) {
                text.setText(message.getText());
                // setText runs even for empty text so that a recycled row never keeps its old
                // text. Empty or null text hides the view.
                text.setVisibility(TextUtils.isEmpty(message.getText()) ? View.GONE : View.VISIBLE);
            }
            if (image != null) {
                // Visibility is set on every bind because holders are recycled between messages.
                image.setVisibility(message.getImageUrl() == null ? View.GONE : View.VISIBLE);
                if (message.getImageUrl() != null) {
                    imageLoader.loadImage(image, message.getImageUrl());
                }
            }
            if (avatar != null) {
                imageLoader.loadImage(avatar, message.getUser().getAvatar());
            }
            // The view with id messageDelete acts as the retry control and is shown only for
            // failed messages.
            show(retry, message.isFailed());
            show(loading, message.isLoading());
        }

        /**
         * Ignores views that the layout lacks.
         */
        private static void show(View view, boolean visible) {
            if (view != null) {
                view.setVisibility(visible ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Decides whether a registered content type applies to a message. type is the byte given at
     * registration.
     */
    public interface ContentChecker<M> {
        boolean hasContentFor(M message, byte type);
    }

    /**
     * One registration: the holder class and layout for each direction, plus the checker that
     * selects it.
     */
    private static class ContentType {
        final byte type;
        final Class<?> incomingHolder;
        final int incomingLayout;
        final Class<?> outgoingHolder;
        final int outgoingLayout;
        final ContentChecker checker;

        ContentType(byte type, Class<?> incomingHolder, int incomingLayout,
                    Class<?> outgoingHolder, int outgoingLayout, ContentChecker checker) {
            this.type = type;
            this.incomingHolder = incomingHolder;
            this.incomingLayout = incomingLayout;
            this.outgoingHolder = outgoingHolder;
            this.outgoingLayout = outgoingLayout;
            this.checker = checker;
        }
    }
}

/*
 * Drives the chat-kit demo activities under Robolectric and checks what their lists show and do.
 * row() idles the looper, then measures and lays out a RecyclerView at 1080x1920, so view holders
 * exist before it looks up the one at an adapter position; text() reads a TextView inside a row,
 * and adapter() casts the messages list adapter. The tests cover the dialogs list against
 * DialogsFixtures with tap and long tap, sending text and an attachment, selection mode, date
 * formatting in the styled dialogs, and the holders and content check used for image and voice
 * messages.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppState.assertStarts;
import static unnamed.AppState.idle;
import static unnamed.AppState.nextStarted;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chatmind.ai.gpt.R;
import com.stfalcon.chatkit.c.features.demo.custom.media.CustomMediaMessagesActivity;
import com.stfalcon.chatkit.c.features.demo.def.DefaultDialogsActivity;
import com.stfalcon.chatkit.c.features.demo.def.DefaultMessagesActivity;
import com.stfalcon.chatkit.c.features.demo.styled.StyledDialogsActivity;
import com.stfalcon.chatkit.messages.MessageInput;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.Calendar;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ChatKitDemoTest {

    /**
     * findViewHolderForAdapterPosition returns null for positions not laid out, so a position
     * outside the 1920-pixel height would make itemView throw a NullPointerException.
     */
    private static View row(RecyclerView list, int position) {
        idle();
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @SuppressWarnings("unchecked")
    private static MessagesListAdapter<ChatMessage> adapter(RecyclerView list) {
        return (MessagesListAdapter<ChatMessage>) list.getAdapter();
    }

    @Test
    public void dialogsListFixturesAndATapOpensTheMessages() {
        DefaultDialogsActivity activity = Robolectric.buildActivity(DefaultDialogsActivity.class).setup().get();
        List<Dialog2> dialogs = DialogsFixtures.getDialogs();
        // One row per fixture dialog, with name and last message from the same fixture.
        assertEquals(dialogs.size(), activity.dialogsList.getAdapter().getItemCount());
        View row = row(activity.dialogsList, 2);
        assertEquals(dialogs.get(2).getDialogName(), text(row, R.id.dialogName));
        assertEquals(dialogs.get(2).getText(), text(row, R.id.dialogLastMessage));
        // unread bubble: fixture 2 has 2 unread, fixture 0 none
        assertEquals("2", text(row, R.id.dialogUnreadBubble));
        assertEquals(View.GONE, row(activity.dialogsList, 0).findViewById(R.id.dialogUnreadBubble).getVisibility());

        // A tap starts DefaultMessagesActivity, and a long tap toasts the dialog's name.
        row.performClick();
        assertStarts(DefaultMessagesActivity.class, nextStarted());
        row.performLongClick();
        assertEquals(dialogs.get(2).getDialogName(), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void submittedTextAndAttachmentGoToTheStartAndAvatarTapToasts() {
        DefaultMessagesActivity activity = Robolectric.buildActivity(DefaultMessagesActivity.class).setup().get();
        MessageInput input = activity.findViewById(R.id.input);
        View send = input.findViewById(R.id.messageSendButton);
        // Send stays disabled while the input is empty; sending clears the field.
        assertFalse(send.isEnabled());
        input.messageInput.setText("Hello");
        assertTrue(send.isEnabled());
        send.performClick();
        assertEquals("", input.messageInput.getText().toString());
        // The attachment button adds an image message.
        input.findViewById(R.id.attachmentButton).performClick();

        MessagesListAdapter<ChatMessage> adapter = adapter(activity.messagesList);
        // Both messages go to the start, so the image sent last is at position 0 and "Hello" is at
        // 1. The image row shows its image and hides the text view.
        assertEquals(2, adapter.getItemCount());
        View image = row(activity.messagesList, 0);
        assertEquals(View.VISIBLE, image.findViewById(R.id.image).getVisibility());
        assertEquals(View.GONE, image.findViewById(R.id.messageText).getVisibility());
        assertEquals("Hello", text(row(activity.messagesList, 1), R.id.messageText));

        // A tap on the own avatar toasts "You avatar click".
        image.findViewById(R.id.messageUserAvatar).performClick();
        assertEquals("You avatar click", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void longPressStartsSelectionAndTapsToggle() {
        DefaultMessagesActivity activity = Robolectric.buildActivity(DefaultMessagesActivity.class).setup().get();
        MessagesListAdapter<ChatMessage> adapter = adapter(activity.messagesList);
        // "newer" is added to the start and "older" to the end, giving two rows.
        adapter.addToEnd(List.of(MessagesFixtures.newTextMessage("older")), false);
        adapter.addToStart(MessagesFixtures.newTextMessage("newer"), true);
        View row = row(activity.messagesList, 0);
        // Before any long press, a tap selects nothing; the long press then selects row 0, and a
        // tap on row 1 adds it.
        row.performClick();
        assertEquals(0, activity.selectionCount);
        row.performLongClick();
        row(activity.messagesList, 1).performClick();
        assertEquals(2, activity.selectionCount);
        assertTrue(row(activity.messagesList, 0).isActivated());
        // Rows are fetched again after each change because re-layout can rebind them; a tap on a
        // selected row in selection mode deselects it, leaving 1.
        row(activity.messagesList, 0).performClick();
        assertEquals(1, activity.selectionCount);
        assertFalse(row(activity.messagesList, 0).isActivated());
    }

    @Test
    public void styledDialogsFormatDates() {
        StyledDialogsActivity activity = Robolectric.buildActivity(StyledDialogsActivity.class).setup().get();
        Calendar calendar = Calendar.getInstance();
        // Today gives a time as two digits, a colon and two digits, and the day before gives
        // "Yesterday".
        assertTrue(activity.format(calendar.getTime()).matches("\\d\\d:\\d\\d"));
        calendar.add(Calendar.DAY_OF_YEAR, -1);
        assertEquals("Yesterday", activity.format(calendar.getTime()));
        // a day this year that is neither today nor yesterday
        calendar = Calendar.getInstance();
        // Day 1 is used unless today is day 1 or 2, where it would be today or yesterday; then day
        // 300 is used. For example, on day 150 the date is day 1, and on day 2 it is day 300.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) > 2 ? 1 : 300);
        String year = String.valueOf(calendar.get(Calendar.YEAR));
        String thisYear = activity.format(calendar.getTime());
        // A date earlier this year gives the day and month name without a year.
        assertTrue(thisYear, thisYear.matches("\\d{1,2} \\p{L}+"));
        // Two years back adds a four-digit year that differs from the current one.
        calendar.add(Calendar.YEAR, -2);
        String older = activity.format(calendar.getTime());
        assertTrue(older, older.matches("\\d{1,2} \\p{L}+ \\d{4}") && !older.endsWith(year));
        // A null date formats as an empty string.
        assertEquals("", activity.format((Date) null));

        // the rows use this formatter: fixture 1 is from yesterday
        assertEquals("Yesterday", text(row(activity.dialogsList, 1), R.id.dialogDate));
    }

    @Test
    public void customMediaMenuAddsImageOrVoiceWithTheVoiceHolders() {
        CustomMediaMessagesActivity activity = Robolectric.buildActivity(CustomMediaMessagesActivity.class).setup().get();
        View attach = activity.findViewById(R.id.attachmentButton);
        attach.performClick();
        // Item 1 of the attachment dialog adds an own voice message at position 0, shown by
        // VoiceMessageOutgoingHolder with a duration from 0:00 to 1:59.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(1);
        RecyclerView.ViewHolder voice = activity.messagesList.findContainingViewHolder(row(activity.messagesList, 0));
        assertEquals(VoiceMessageOutgoingHolder.class, voice.getClass());
        assertTrue(text(voice.itemView, R.id.duration).matches("[01]:\\d\\d"));

        attach.performClick();
        // Item 0 adds an image that goes through the plain BaseHolder.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        View image = row(activity.messagesList, 0);
        assertEquals(MessageHolders.BaseHolder.class, activity.messagesList.findContainingViewHolder(image).getClass());
        assertEquals(View.VISIBLE, image.findViewById(R.id.image).getVisibility());

        // a bot's voice uses the incoming holder; only type 1 with a url counts as voice
        ChatMessage botVoice = MessagesFixtures.getVoiceMessage();
        botVoice.setUser(MessagesFixtures.getBotUser());
        adapter(activity.messagesList).addToStart(botVoice, true);
        assertEquals(VoiceMessageIncomingHolder.class,
                activity.messagesList.findContainingViewHolder(row(activity.messagesList, 0)).getClass());
        // Type 2 never counts for this voice message, and an empty url or a text message fails
        // type 1 as well.
        assertFalse(activity.hasContentFor(botVoice, (byte) 2));
        botVoice.setVoice(new ChatMessage.Voice("", 3));
        assertFalse(activity.hasContentFor(botVoice, (byte) 1));
        assertFalse(activity.hasContentFor(MessagesFixtures.getTextMessage("hi"), (byte) 1));
    }
}

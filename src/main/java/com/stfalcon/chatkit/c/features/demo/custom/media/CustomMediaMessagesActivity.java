/*
 * Shows a chat screen where a custom voice-message type sits beside the default message layouts.
 * onCreate binds the list, builds the adapter and wires the input box. initAdapter registers
 * content type 1 with incoming and outgoing voice holders and passes this activity as the checker,
 * so hasContentFor decides which messages use those layouts. Sent text and attachments picked from
 * a dialog are added at the start of the list as fixture messages.
 */
package com.stfalcon.chatkit.c.features.demo.custom.media;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;

import com.stfalcon.chatkit.c.features.demo.DemoMessagesActivity;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.sample.R;

import unnamed.ChatMessage;
import unnamed.MessageHolders;
import unnamed.MessagesFixtures;
import unnamed.MessagesListAdapter;
import unnamed.VoiceMessageIncomingHolder;
import unnamed.VoiceMessageOutgoingHolder;

public class CustomMediaMessagesActivity extends DemoMessagesActivity
        implements MessageInput.InputListener,
        MessageInput.AttachmentsListener,
        MessageHolders.ContentChecker<ChatMessage>,
        DialogInterface.OnClickListener {

    public MessagesList messagesList;

    public static void start(Context context) {
        context.startActivity(new Intent(context, CustomMediaMessagesActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_media_messages);

        this.messagesList = findViewById(R.id.messagesList);
        // initAdapter sets the adapter on messagesList, so it must run after the view lookup above
        // or it would dereference null.
        initAdapter();

        MessageInput input = findViewById(R.id.input);
        input.setInputListener(this);
        input.setAttachmentsListener(this);
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        //send message
        messagesAdapter.addToStart(MessagesFixtures.getTextMessage(input.toString()), true);
        return true;
    }

    /**
     * A message gets the voice layout only when it is checked against type 1 and carries a voice
     * with a non-empty URL; for example, a voice whose URL is "" fails the last test and falls
     * back to the default layouts.
     */
    @Override
    public boolean hasContentFor(ChatMessage message, byte payloadType) {
        //check if in message there is an attachment
        return payloadType == 1
                && message.getVoice() != null
                && message.getVoice().getUrl() != null
                && !message.getVoice().getUrl().isEmpty();
    }

    @Override
    public void onAddAttachments() {
        // The dialog's items come from the view_types_dialog array, and the list position the user
        // taps reaches onClick below as which.
        new AlertDialog.Builder(this)
                .setItems(R.array.view_types_dialog, this)
                .show();
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // Position 0 adds an image fixture and position 1 adds a voice fixture; any other position
        // adds nothing.
        switch (which) {
            case 0:
                messagesAdapter.addToStart(MessagesFixtures.getImageMessage(), true);
                break;
            case 1:
                messagesAdapter.addToStart(MessagesFixtures.getVoiceMessage(), true);
                break;
        }
    }

    public final void initAdapter() {
        // The holders must be fully registered before the adapter is built, because they are
        // handed to its constructor.
        MessageHolders holders = new MessageHolders()
                .registerContentType((byte) 1,
                        VoiceMessageIncomingHolder.class, R.layout.item_custom_incoming_voice_message,
                        VoiceMessageOutgoingHolder.class, R.layout.item_custom_outcoming_voice_message, this);
        messagesAdapter = new MessagesListAdapter<>("0", holders, imageLoader);
        // The activity itself is passed as the selection and load-more listener, so the inherited
        // DemoMessagesActivity has to supply those listener types.
        messagesAdapter.enableSelectionMode(this);
        messagesAdapter.setLoadMoreListener( this);
        messagesList.setAdapter(messagesAdapter);
    }
}

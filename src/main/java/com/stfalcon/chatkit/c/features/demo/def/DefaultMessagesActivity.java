/*
 * Shows a chat screen built on the library's default message layouts. Submitting text adds it as a
 * new fixture message, and each attachment press adds an image fixture. Both go to the start of
 * the list. Typing callbacks are registered but do nothing, and taps on a message's avatar view
 * show a toast naming the message's user.
 */
package com.stfalcon.chatkit.c.features.demo.def;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.stfalcon.chatkit.c.features.demo.DemoMessagesActivity;
import com.stfalcon.chatkit.messages.MessageInput;
import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.sample.R;

import unnamed.ChatMessage;
import unnamed.MessagesFixtures;
import unnamed.MessagesListAdapter;
import unnamed.ToastHelper;

public class DefaultMessagesActivity extends DemoMessagesActivity
        implements MessageInput.InputListener,
        MessageInput.AttachmentsListener, MessageInput.TypingListener {

    public MessagesList messagesList;

    public static void start(Context context) {
        context.startActivity(new Intent(context, DefaultMessagesActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_default_messages);

        this.messagesList = findViewById(R.id.messagesList);
        // initAdapter attaches the adapter to messagesList, so the list must be found first.
        initAdapter();

        MessageInput input = findViewById(R.id.input);
        input.setInputListener(this);
        input.setTypingListener(this);
        input.setAttachmentsListener(this);
    }

    @Override
    public boolean onSubmit(CharSequence input) {
        messagesAdapter.addToStart(MessagesFixtures.getTextMessage(input.toString()), true);
        // Returning true accepts every submission; the added message text is taken from the input
        // as entered.
        return true;
    }

    @Override
    public void onAddAttachments() {
        // No picker is shown; each press adds one more image fixture.
        messagesAdapter.addToStart(MessagesFixtures.getImageMessage(), true);
    }

    @Override
    public void onStartTyping() {
    }

    @Override
    public void onStopTyping() {
    }

    public final void initAdapter() {
        messagesAdapter = new MessagesListAdapter<>("0", imageLoader);
        messagesAdapter.enableSelectionMode(this);
        messagesAdapter.setLoadMoreListener(this);

        // Only clicks on views with the messageUserAvatar id reach onAvatarClick, which receives
        // the clicked view and its message.
        messagesAdapter.registerViewClickListener(R.id.messageUserAvatar, (view, message) -> onAvatarClick(view, message));
        messagesList.setAdapter(messagesAdapter);
    }

    private void onAvatarClick(View view, ChatMessage message) {
        // Reads the user's name through message.getUser(), so the toast depends on each message
        // having a user set.
        ToastHelper.showToast(this,
                message.getUser().getName() + " avatar click",
                false);
    }
}

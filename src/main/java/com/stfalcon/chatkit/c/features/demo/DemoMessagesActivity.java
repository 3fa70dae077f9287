package com.stfalcon.chatkit.c.features.demo;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.stfalcon.chatkit.messages.MessagesList;
import com.stfalcon.chatkit.sample.R;

import java.util.ArrayList;
import java.util.List;

import unnamed.Analytics;
import unnamed.BaseMessage;
import unnamed.ChatMessage;
import unnamed.ImageLoader;
import unnamed.MessagesFixtures;
import unnamed.MessagesListAdapter;

/**
 * Base of the chat screens: the messages adapter, its image loader, selection, loading older
 * messages, and event logging.
 */
public abstract class DemoMessagesActivity extends AppCompatActivity
        implements MessagesListAdapter.SelectionListener,
        MessagesListAdapter.OnLoadMoreListener,
        MessagesListAdapter.OnMessageViewClickListener<BaseMessage> {

    /** Older messages are loaded until the list holds this many. */
    public static final int TOTAL_MESSAGES_COUNT = 100;

    protected MessagesListAdapter<ChatMessage> messagesAdapter;
    protected final ImageLoader imageLoader = ImageLoader.PLACEHOLDER;
    public int selectionCount = 0;

    /**
     * Binds the list with id messagesList; a tap on a row's retry view reaches onMessageViewClick.
     */
    public void initAdapter() {
        messagesAdapter = new MessagesListAdapter<>(MessagesFixtures.getHumanUser().getId(), imageLoader);
        messagesAdapter.registerViewClickListener(R.id.messageDelete, this);
        ((MessagesList) findViewById(R.id.messagesList)).setAdapter(messagesAdapter);
    }

    /** A new conversation opens with the bot's guide text as its first message. */
    public void showGuide(String guide) {
        messagesAdapter.addToStart(MessagesFixtures.newTextMessage(guide), false);
    }

    @Override
    public void onMessageViewClick(View view, BaseMessage message) {
        logEvent("Message_Click", "", message.getText());
    }

    @Override
    public void onSelectionChanged(int count) {
        this.selectionCount = count;
    }

    @Override
    public void onLoadMore(int itemCount, int totalItemsCount) {
        if (totalItemsCount >= TOTAL_MESSAGES_COUNT) {
            return;
        }
        // Posted: the list must not change inside its own scroll callback.
        new Handler(Looper.getMainLooper()).post(() -> {
            List<ChatMessage> older = new ArrayList<>();
            for (int i = 1; i <= 10; i++) {
                older.add(MessagesFixtures.newTextMessage("Older message " + (totalItemsCount + i)));
            }
            messagesAdapter.addToEnd(older, false);
        });
    }

    public void logEvent(String name, String type, String text) {
        Analytics.logEvent(this, name, type + " " + text, Analytics.SCREEN_CHAT);
    }
}

/*
 * Runs a chat screen that sends typed or spoken questions to an AI service, streams each answer
 * into a placeholder bubble, and keeps successful question and answer pairs in a conversation item
 * that onDestroy writes to the history store. start packs the launch extras; onCreate reads them,
 * looks up or creates the conversation, and 200 ms later loadConversation fills the adapter from
 * the store. onSubmit adds a user bubble and a loading bot bubble, then sendQuestion calls the
 * service, and its callback updates that bubble. A free session with no remaining messages is sent
 * to the purchase screen instead. A native ad refreshes on a repeating handler chain that onResume
 * starts and onStop cuts.
 */
package com.stfalcon.chatkit.c.features.demo.styled;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.speech.RecognizerIntent;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.anythink.nativead.api.ATNativeView;
import com.chatmind.ai.gpt.R;
import com.google.android.navigation.widget.XtremeDialog;
import com.stfalcon.chatkit.c.features.demo.DemoMessagesActivity;
import com.stfalcon.chatkit.messages.MessageInput;

import java.util.ArrayList;
import java.util.List;

import unnamed.AiAssistant;
import unnamed.AppConfig;
import unnamed.AdFlags;
import unnamed.AdSettings;
import unnamed.BaseMessage;
import unnamed.ChatMessage;
import unnamed.ChatUser;
import unnamed.ComposeRequest;
import unnamed.ConfigFlags;
import unnamed.Config;
import unnamed.ConversationItem;
import unnamed.HistoryMessage;
import unnamed.HistoryStore;
import unnamed.MessagesFixtures;
import unnamed.AiResponseStatus;
import unnamed.AiService;
import unnamed.ActivityLauncher;
import unnamed.KeyboardUtils;
import unnamed.AiResponseCallback;
import unnamed.NativeAdManager;
import unnamed.PdfExporter;
import unnamed.PurchaseScreen;
import unnamed.VoiceInput;

/**
 * Chat screen: sends typed or spoken questions to the AI service and keeps the conversation history.
 */
public class StyledMessagesActivity extends DemoMessagesActivity
        implements
        MessageInput.InputListener,
        MessageInput.AttachmentsListener,
        View.OnClickListener {

    /**
     * Static, so every instance reads it; onStop sets it and onResume clears it, and showNativeAd
     * checks it so no new refresh is queued while the screen is stopped.
     */
    public static boolean sStopped = false;
    public MessageInput mInput = null;
    public String mToken = "";
    public String mType = "";
    public String mConversationId = "";
    public int mVVV = 0;
    public String mOId = "";
    public TextView mPurchaseText = null;
    public ATNativeView mNativeAdView = null;
    public View mSelfRenderView = null;
    public View mPurchaseBar = null;
    // Runs the native ad refresh chain; onStop drops its pending posts.
    public final Handler mAdHandler = new Handler(Looper.getMainLooper());

    /**
     * The same messages list goes out as history with each request and gets the new pair on
     * success, so later questions carry every earlier answered pair.
     */
    public ConversationItem mConversation = null;
    public boolean mNewConversation = true;
    public int mVersion = 1;

    /**
     * The bot bubble and input text of the latest question, kept so a messageDelete click can
     * resend into the same bubble without adding new ones.
     */
    public ChatMessage mSendingAiMessage = null;
    public CharSequence mSendingInput = null;

    /**
     * guide and text are only added when conversationId is empty, so reopening a stored
     * conversation shows no guide and leaves the input unfilled.
     */
    public static void start(final Context context, final int vvv, final String oId, final String guide, final String text, final String token, final int version, final String type, final String conversationId) {
        final Intent intent = new Intent(context, StyledMessagesActivity.class);
        intent.putExtra("vvv", vvv);
        intent.putExtra("oId", oId);
        if (TextUtils.isEmpty(conversationId)) {
            intent.putExtra("guide", guide);
            intent.putExtra("text", text);
        }
        intent.putExtra("token", token);
        intent.putExtra("version", version);
        intent.putExtra("type", type);
        intent.putExtra("conversationId", conversationId);
        ActivityLauncher.start(context, intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_styled_messages);

        mInput = findViewById(R.id.input);
        mInput.setInputListener(this);
        mInput.setAttachmentsListener(this);

        findViewById(R.id.chatBarBack).setOnClickListener(this);
        findViewById(R.id.chatBarPdf).setOnClickListener(this);

        mPurchaseBar = findViewById(R.id.chatBarPurchase);
        mPurchaseBar.setOnClickListener(this);
        mPurchaseText = findViewById(R.id.chatBarPurchaseText);
        // With no session the purchase bar is hidden, and each later count update is guarded on
        // the session as well.
        if (AiAssistant.session != null) {
            mPurchaseText.setText(getString(R.string.message_remain, AiAssistant.session.getRemaining()));
        } else {
            mPurchaseBar.setVisibility(View.GONE);
        }

        initAdapter();

        final Intent intent = getIntent();
        final String guide = intent.getStringExtra("guide");
        final String text = intent.getStringExtra("text");
        mToken = intent.getStringExtra("token");
        mVersion = intent.getIntExtra("version", 1);
        mType = intent.getStringExtra("type");
        mVVV = intent.getIntExtra("vvv", 0);
        mOId = intent.getStringExtra("oId");

        mConversationId = intent.getStringExtra("conversationId");
        // mNewConversation is false only when a stored conversation was found. onDestroy passes it
        // to addItem.
        mConversation = HistoryStore.findItem(this, mConversationId);
        // A missing or unknown id both give a new item stamped with the current time; the flag
        // records which case happened.
        if (mConversation == null) {
            mNewConversation = true;
            mConversation = new ConversationItem();
            mConversation.createdAt = System.currentTimeMillis();
        } else {
            mNewConversation = false;
        }
        if (!TextUtils.isEmpty(guide)) {
            showGuide(guide);
        }
        // The prefilled text is only put in the field, not sent; the user still submits it.
        if (mInput.messageInput != null) {
            mInput.messageInput.requestFocus();
            if (!TextUtils.isEmpty(text)) {
                mInput.messageInput.setText(text);
            }
        }

        loadConversationDelayed();

        if (AiAssistant.session != null) {
            AiAssistant.session.attach(this);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (AiAssistant.session != null) {
            AiAssistant.session.detach(mType);
        }
        // Runs even if no question was answered, so a new conversation is passed on with whatever
        // messages it holds, possibly none.
        HistoryStore.addItem(this, mConversation, mNewConversation);
        logEvent("Chat_Exit", mType, "");
    }

    @Override
    public void onResume() {
        XtremeDialog.sD(this);
        super.onResume();
        sStopped = false;
        if (AiAssistant.session != null) {
            if (AiAssistant.session.isPremium()) {
                mPurchaseBar.setVisibility(View.GONE);
            }
        }
        // Re-reads the remaining count half a second after resume; the isFinishing check skips the
        // update once the screen is closing.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing()) {
                    return;
                }
                if (mPurchaseText != null) {
                    if (AiAssistant.session != null) {
                        mPurchaseText.setText(getString(R.string.message_remain, AiAssistant.session.getRemaining()));
                    }
                }
            }
        }, 500);
        // Starts the ad refresh chain with a one second first show; onStop drops the pending
        // posts.
        showNativeAd(1000);
    }

    @Override
    public void onStop() {
        super.onStop();
        sStopped = true;
        mAdHandler.removeCallbacksAndMessages(null);
    }

    @Override
    public void onAddAttachments() {
        boolean enabled = ConfigFlags.enabled;
        // The same quota rule as onSubmit: a free session with a remaining count of zero or less
        // opens purchase, otherwise voice input starts and its result comes back through
        // onActivityResult.
        if (AiAssistant.session != null && !AiAssistant.session.isPremium() && AiAssistant.session.getRemaining() <= 0) {
            openPurchase();
        } else {
            logEvent("Chat_Voice", mType, "");
            VoiceInput.start(this);
        }
    }

    @Override
    public boolean onSubmit(CharSequence text) {
        if (AiAssistant.session != null) {
            if (!AiAssistant.session.isPremium() && AiAssistant.session.getRemaining() <= 0) {
                openPurchase();
                return true;
            }
        }
        // The previous bot bubble leaves its failed state before mSendingAiMessage moves to the
        // new one, so only the newest bubble can show as failed.
        if (mSendingAiMessage != null) {
            mSendingAiMessage.setFailed(false);
            messagesAdapter.update(mSendingAiMessage);
        }
        ChatMessage message = MessagesFixtures.newTextMessage(text.toString());
        message.setText(text.toString());
        message.setUser(MessagesFixtures.getHumanUser());
        // The question goes in before the placeholder, so the placeholder sits nearer the start,
        // matching loadConversation, which lists stored messages newest first.
        messagesAdapter.addToStart(message, true);
        ChatUser author = MessagesFixtures.getBotUser();
        mSendingAiMessage = new ChatMessage(author.getId(), author, "");
        mSendingAiMessage.setLoading(true);
        messagesAdapter.addToStart(mSendingAiMessage, true);
        mSendingInput = text;
        // sendQuestion returns true in every case, so the input always treats the submit as
        // handled.
        return sendQuestion(mSendingAiMessage, text);
    }

    public final boolean sendQuestion(final ChatMessage message, final CharSequence text) {
        KeyboardUtils.hideKeyboard(this, mInput);
        // busy stays set through every STREAMING callback and is only cleared by the first final
        // status.
        mInput.busy = true;

        final List<HistoryMessage> historyList = mConversation.messages;
        // The request carries the conversation's sessionToken, which each success replaces with
        // the token the service returns.
        AiService.ask(ComposeRequest.create(mVVV, mOId, mVersion, mToken, mConversation.sessionToken, text.toString(), historyList), new AiResponseCallback() {
            @Override
            public void onResponse(final int status, final String content, final int messageCount, final String token, final boolean updateUI) {
                if (StyledMessagesActivity.this.isFinishing()) {
                    return;
                }
                // Any first callback, streamed or final, removes the loading state from the
                // bubble.
                message.setLoading(false);
                // Partial answers replace the bubble text each time, but the adapter is only
                // refreshed when updateUI is set; nothing is saved yet.
                if (status == AiResponseStatus.STREAMING) {
                    //partial answer
                    if (StyledMessagesActivity.this.isFinishing()) {
                        return;
                    }
                    message.updateText(content);
                    if (updateUI) {
                        messagesAdapter.update(message);
                    }
                    return;
                }

                // This runs for every non-streaming status, including one that is neither ERROR
                // nor SUCCESS, so the input is freed either way.
                mInput.busy = false;
                mInput.refreshSendButton();
                if (status == AiResponseStatus.ERROR) {
                    //error
                    if (StyledMessagesActivity.this.isFinishing()) {
                        return;
                    }
                    final String errorMessage = getString(R.string.chat_return_error);
                    // The failed bubble keeps the error text; nothing is added to the history, so
                    // a retry sends the same history as the failed attempt.
                    message.setText(errorMessage);
                    message.setFailed(true);
                    messagesAdapter.update(message);

                    logEvent("QA_Failed", mType, errorMessage);
                } else if (status == AiResponseStatus.SUCCESS) {
                    //success
                    if (StyledMessagesActivity.this.isFinishing()) {
                        return;
                    }
                    message.setFailed(false);
                    messagesAdapter.update(message);

                    //Save conversation: 1 = question from the user, 2 = answer from the AI
                    mConversation.sessionToken = token;
                    // The pair is appended only here, after success, as 1 then 2; one quota unit
                    // is then consumed below.
                    mConversation.messages.add(new HistoryMessage(1, text.toString()));
                    mConversation.messages.add(new HistoryMessage(2, message.getText()));

                    if (AiAssistant.session != null) {
                        AiAssistant.session.consume();
                    }
                    final String text = message.getText();
                    // Longer answers are trimmed for the log: a 100-character answer logs its
                    // first 79 characters, while an 80-character one is logged whole.
                    logEvent("Get_Anwser", mType, text.length() > 80 ? text.substring(0, 79) : text);
                    AiAssistant.onAnswer(text);
                }

                if (StyledMessagesActivity.this.isFinishing()) {
                    return;
                }
                if (AiAssistant.session != null) {
                    mPurchaseText.setText(getString(R.string.message_remain, AiAssistant.session.getRemaining()));
                }
            }
        });
        logEvent("Send_Question", mType, text.toString());
        return true;
    }

    @Override
    public void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        // Only a successful voice result with data is handled; other request codes still reach the
        // superclass below.
        if (requestCode == VoiceInput.REQUEST_CODE && resultCode == RESULT_OK && data != null) {
            // Speech recognition results, the most likely one first
            final ArrayList<String> matches = data.getStringArrayListExtra(
                    RecognizerIntent.EXTRA_RESULTS);
            final String mostProbableText = matches.get(0);
            if (!TextUtils.isEmpty(mostProbableText)) {
                // Going through onSubmit applies the same quota check and bubbles as typed input,
                // so a spoken question counts the same.
                onSubmit(mostProbableText);
            }
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onMessageViewClick(final View view, final BaseMessage message) {
        // This view id acts as retry: it reloads the latest bot bubble and resends mSendingInput,
        // whatever message was clicked; only the clicked text is logged.
        if (view.getId() == R.id.messageDelete) {
            // Resend the last question
            mSendingAiMessage.setLoading(true);
            mSendingAiMessage.setText("");
            messagesAdapter.update(mSendingAiMessage);
            sendQuestion(mSendingAiMessage, mSendingInput);
            logEvent("Message_Refresh", "", message.getText());
        } else {
            super.onMessageViewClick(view, message);
        }
    }

    /**
     * Shows or loads the chat native ad after delay, then queues its next call; any guard below
     * ends the chain by not queuing.
     */
    public final void showNativeAd(final long delay) {
        //Chat ad
        if (AppConfig.isAdFree()) {
            return;
        }
        if (isFinishing() || AdFlags.disabled) {
            return;
        }
        if (sStopped) {
            return;
        }
        mAdHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (isFinishing() || AdFlags.disabled) {
                    return;
                }
                // The ad views are looked up on the first run and reused afterwards.
                if (mNativeAdView == null || mSelfRenderView == null) {
                    mNativeAdView = findViewById(R.id.chatATNativeView);
                    mSelfRenderView = findViewById(R.id.chatSelfRenderView);
                }
                NativeAdManager.chatSlotHeight = AdSettings.get(45);
                // When nothing is ready to show, a load is started if allowed; its ad can be shown
                // on a later tick of the chain.
                if (!NativeAdManager.show(StyledMessagesActivity.this, null, mNativeAdView, mSelfRenderView)) {
                    if (NativeAdManager.canLoad()) {
                        NativeAdManager.load(StyledMessagesActivity.this);
                    }
                }
            }
        }, delay);
        // Each call queues the next refresh after delay plus the configured seconds, e.g. delay
        // 1000 and 30 s gives 31000 ms, then every 30000 ms. The 1000L keeps the product in long
        // arithmetic. The chain ends once a later call returns early at a guard, or when onStop
        // drops the pending posts; onResume then starts a new one.
        mAdHandler.postDelayed(new Runnable() {
            @Override
            public void run() {
                showNativeAd(0);
            }
        }, delay + (Config.getAdRefreshSeconds() * 1000L));
    }

    /**
     * Reads the conversation again from the store and appends its messages to the adapter; an
     * empty id, an unknown id or an empty list leave the adapter as it is.
     */
    private void loadConversation() {
        if (isFinishing()) {
            return;
        }
        if (TextUtils.isEmpty(mConversationId)) {
            return;
        }
        // This replaces the conversation object created in onCreate with a fresh load, unless the
        // store no longer holds it.
        final ConversationItem stored = HistoryStore.findItem(this, mConversationId);
        if (stored == null) {
            return;
        }
        mConversation = stored;
        final List<HistoryMessage> history = mConversation.messages;
        if (history == null || history.size() == 0) {
            return;
        }
        final List<ChatMessage> items = new ArrayList<>();
        // Walks from the last stored message back, so [q1, a1, q2, a2] becomes [a2, q2, a1, q1],
        // newest first, before appending.
        for (int i = mConversation.messages.size() - 1; i >= 0; i--) {
            final HistoryMessage messageItem = mConversation.messages.get(i);
            final ChatMessage item = MessagesFixtures.newTextMessage(messageItem.message);
            // send type 1 marks a message written by the user
            item.setUser(messageItem.sendType == 1 ? MessagesFixtures.getHumanUser() : MessagesFixtures.getBotUser());
            items.add(item);
        }
        if (messagesAdapter != null) {
            // Appended at the end, after any bubbles already added at the start during the 200 ms
            // delay.
            messagesAdapter.addToEnd(items, false);
        }
    }

    public final void loadConversationDelayed() {
        // The delay lets onCreate finish first; loadConversation checks isFinishing itself, since
        // this post is not cancelled.
        new Handler().postDelayed(() -> {
            loadConversation();
        }, 200);
    }

    public final void openPurchase() {
        // Called from the purchase bar and from both quota checks.
        PurchaseScreen.Companion.open(this);
    }

    @Override
    public void onClick(final View v) {
        if (v.getId() == R.id.chatBarBack) {
            finish();
        } else if (v.getId() == R.id.chatBarPurchase) {
            openPurchase();
        } else if (v.getId() == R.id.chatBarPdf) {
            logEvent("Share_Pdf", mType, "");
            // The export holds only answered pairs, since failed questions never enter
            // mConversation.messages.
            PdfExporter.share(this, mConversation.messages);
        }
    }
}

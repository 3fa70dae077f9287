/*
 * Drives the chat screen against AppState's local AI and quota servers, with a plain Activity as
 * the caller. Every test starts from reset, with ads off unless the test turns them on, both
 * servers running, and ChatQuota registered on the host; tearDown stops the servers. open starts
 * the chat through the app's own entry points and builds the queued intent. ask types, taps send
 * and waits for the input to stop being busy. The tests read the adapter's items newest first, the
 * remaining-question text in the chat bar, and the intents the app queued.
 */
package com.stfalcon.chatkit.c.features.demo.styled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static unnamed.AppState.assertStarts;
import static unnamed.AppState.idle;
import static unnamed.AppState.nextStarted;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.speech.RecognizerIntent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.chatmind.ai.gpt.R;
import com.purchase.PurchaseActivity;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import unnamed.AdFlags;
import unnamed.AppState;
import unnamed.BaseMessage;
import unnamed.ChatQuota;
import unnamed.HistoryStore;
import unnamed.MessagesListAdapter;
import unnamed.PrefsStore;

@RunWith(RobolectricTestRunner.class)
public class StyledMessagesActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Reassigned after being stopped in the retry test, so tearDown stops whichever server is
     * current.
     */
    private HttpServer ai;
    private HttpServer quota;
    private Activity host;
    private ActivityController<StyledMessagesActivity> controller;
    private StyledMessagesActivity chat;

    @Before
    public void setUp() throws Exception {
        AppState.reset();
        AdFlags.disabled = true;
        ai = AppState.startAiServer();
        quota = AppState.startQuotaServer();
        host = Robolectric.buildActivity(Activity.class).setup().get();
        ChatQuota.registerCallbacks(host);
    }

    @After
    public void tearDown() {
        ai.stop(0);
        quota.stop(0);
    }

    // Starts the chat the way the app does and opens the screen it asks for.
    private void open(String conversationId) {
        // null starts a new chat through ChatQuota.showChatDialog. An id goes through
        // StyledMessagesActivity.start with the history source, and the remaining arguments are
        // fixed.
        if (conversationId == null) {
            ChatQuota.showChatDialog(host, 0, "homeBottom", "homeBottom");
        } else {
            StyledMessagesActivity.start(host, 0, "", "", "", "sid", 233, "history", conversationId);
        }
        Intent intent = nextStarted();
        controller = Robolectric.buildActivity(StyledMessagesActivity.class, intent).setup();
        chat = controller.get();
        // 600 ms of idle lets the screen's posted startup work run before any check.
        idle(600);
    }

    private MessagesListAdapter<?> adapter() {
        return (MessagesListAdapter<?>) ((RecyclerView) chat.findViewById(R.id.messagesList)).getAdapter();
    }

    // The list's texts, newest first.
    private List<String> texts() {
        List<String> texts = new ArrayList<>();
        for (BaseMessage m : adapter().items) {
            texts.add(m.getText());
        }
        return texts;
    }

    private void awaitReply() throws InterruptedException {
        // The assertion repeats the condition, so a wait that returns while the input is still
        // busy fails the test.
        AppState.await(() -> !chat.mInput.busy);
        assertFalse(chat.mInput.busy);
    }

    private void ask(String text) throws InterruptedException {
        chat.mInput.messageInput.setText(text);
        chat.findViewById(R.id.messageSendButton).performClick();
        awaitReply();
    }

    private String remain() {
        return ((TextView) chat.findViewById(R.id.chatBarPurchaseText)).getText().toString();
    }

    private void leave() {
        chat.findViewById(R.id.chatBarBack).performClick();
        assertTrue(chat.isFinishing());
        // Robolectric does not run the lifecycle after finish, so the controller is destroyed by
        // hand before the history is read.
        controller.pause().stop().destroy();
    }

    @Test
    public void questionStreamsAnswerSpendsOneAndConversationReopens() throws Exception {
        open(null);
        // A new chat holds only the system message and starts with 5 questions left.
        assertEquals(Arrays.asList(app.getString(R.string.chat_system)), texts());
        assertEquals(app.getString(R.string.message_remain, 5), remain());

        List<String> seen = new ArrayList<>();
        // Records the newest item's text on every change notification, so the streamed answer can
        // be seen growing.
        adapter().registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                seen.add(adapter().items.get(0).getText());
            }
        });
        ask("Hello there");
        String answer = "You asked: Hello there (2 words). It is your first question.";
        assertEquals(Arrays.asList(answer, "Hello there", app.getString(R.string.chat_system)), texts());
        // The answer grew chunk by chunk in the list.
        assertTrue(seen.toString(), seen.size() > 3 && seen.get(1).length() < answer.length());
        // The question spends one of the 5, and the input is cleared after sending.
        assertEquals(app.getString(R.string.message_remain, 4), remain());
        assertEquals("", chat.mInput.messageInput.getText().toString());

        leave();
        // Leaving saved exactly one conversation; its id is used to reopen it.
        assertEquals(1, HistoryStore.history.items.size());
        String id = HistoryStore.history.items.get(0).id;
        open(id);
        // Reopened from history, the list has only the answer and the question, newest first, with
        // no system message.
        assertEquals(Arrays.asList(answer, "Hello there"), texts());
        // The reopened conversation is the context of the next question, and is not saved twice.
        ask("And now");
        assertEquals("You asked: And now (2 words). Before it you asked 1, last: Hello there.", texts().get(0));
        leave();
        assertEquals(1, HistoryStore.history.items.size());
        // Still one saved conversation, now holding two questions and two answers.
        assertEquals(4, HistoryStore.history.items.get(0).messages.size());
    }

    @Test
    public void removedConversationReopensAsANewOne() throws Exception {
        // An id with no saved conversation still opens a chat, and leaving it saves exactly one
        // conversation.
        open("removed");
        ask("Hello there");
        leave();
        assertEquals(1, HistoryStore.history.items.size());
    }

    @Test
    public void stopAndResumeKeepOneAdRefreshChain() {
        // Ads are on for this test only; setUp turns them off again for the next one.
        AdFlags.disabled = false;
        open(null);
        // A one-element array, so the anonymous listener can update the count.
        int[] shows = {0};
        ((ViewGroup) chat.findViewById(R.id.chatATNativeView)).setOnHierarchyChangeListener(new ViewGroup.OnHierarchyChangeListener() {
            @Override
            public void onChildViewAdded(View parent, View child) {
                shows[0]++;
            }

            @Override
            public void onChildViewRemoved(View parent, View child) {
            }
        });
        // Stopped and back before the first refresh, which then loads an ad: one is shown every
        // 30 s from then on.
        controller.pause().stop().restart().resume();
        idle(300_000);
        // Nine ads are added over 300_000 ms of idle time. A second refresh chain started by the
        // restart would raise the count.
        assertEquals(9, shows[0]);
    }

    @Test
    public void failedReplyShowsErrorAndRetryResendsOnceServerIsBack() throws Exception {
        open(null);
        // With the AI server stopped the reply fails, and the remaining count stays at 5, so a
        // failed reply spends nothing.
        ai.stop(0);
        ask("Capital of Peru");
        assertEquals(app.getString(R.string.chat_return_error), texts().get(0));
        assertEquals(app.getString(R.string.message_remain, 5), remain());
        // Idling lets the list lay out its rows, so that the view holder for the error row at
        // position 0 exists.
        idle();
        RecyclerView list = chat.findViewById(R.id.messagesList);
        View retry = list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.messageDelete);
        assertEquals(View.VISIBLE, retry.getVisibility());

        // Stored back into ai so that tearDown stops the new server.
        ai = AppState.startAiServer();
        retry.performClick();
        awaitReply();
        // The failed exchange was not kept as context.
        assertEquals(Arrays.asList("You asked: Capital of Peru (3 words). It is your first question.",
                "Capital of Peru", app.getString(R.string.chat_system)), texts());
        assertEquals(app.getString(R.string.message_remain, 4), remain());
        idle();
        // The newest row is now the answer, and its messageDelete view is hidden again.
        assertEquals(View.GONE, list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.messageDelete).getVisibility());
    }

    @Test
    public void voiceButtonStartsRecognitionAndItsResultIsAsked() throws Exception {
        open(null);
        chat.findViewById(R.id.attachmentButton).performClick();
        // The voice button starts speech recognition for a result, with request code 0.
        ShadowActivity.IntentForResult started = shadowOf(chat).getNextStartedActivityForResult();
        assertEquals(0, started.requestCode);
        Intent speech = started.intent;
        assertEquals(RecognizerIntent.ACTION_RECOGNIZE_SPEECH, speech.getAction());

        Intent result = new Intent().putStringArrayListExtra(RecognizerIntent.EXTRA_RESULTS,
                new ArrayList<>(Arrays.asList("weather in Oslo", "whether in Oslo")));
        // Of the two results delivered, only the first is asked.
        shadowOf(chat).receiveResult(speech, Activity.RESULT_OK, result);
        awaitReply();
        assertEquals(Arrays.asList("You asked: weather in Oslo (3 words). It is your first question.", "weather in Oslo"),
                texts().subList(0, 2));
    }

    @Test
    public void zeroQuotaOpensPurchaseAfterAnswerAndRefusesQuestions() throws Exception {
        // Storing 1 under the quota key before opening leaves one question.
        PrefsStore.putLong(ChatQuota.storageKey, 1);
        open(null);
        assertEquals(app.getString(R.string.message_remain, 1), remain());
        ask("Last one");
        assertEquals(app.getString(R.string.message_remain, 0), remain());
        // Not at once: drawing the reply moves the clock (list animations), so the 1200 ms
        // counted from the spend end within the next 1200.
        assertNull(nextStarted());
        idle(1200);
        Intent purchase = nextStarted();
        assertStarts(PurchaseActivity.class, purchase);
        // "nomessage" marks the start caused by running out. The taps below are marked "chat".
        assertEquals("nomessage", purchase.getStringExtra(PurchaseActivity.EXTRA_FROM));

        // At zero, neither a typed nor a spoken question is sent: the purchase screen opens.
        int count = texts().size();
        chat.mInput.messageInput.setText("One more");
        chat.findViewById(R.id.messageSendButton).performClick();
        chat.findViewById(R.id.attachmentButton).performClick();
        // Two starts are queued, one for each tap. The message count stays the same, so nothing
        // was sent.
        for (int i = 0; i < 2; i++) {
            purchase = nextStarted();
            assertStarts(PurchaseActivity.class, purchase);
            assertEquals("chat", purchase.getStringExtra(PurchaseActivity.EXTRA_FROM));
        }
        assertEquals(count, texts().size());
    }

    @Test
    public void pdfSharesTheSavedExchangesOnly() throws Exception {
        // The file the PDF button writes to, in the app's private files directory.
        File pdf = app.getFileStreamPath("PDF.pdf");
        open(null);
        chat.findViewById(R.id.chatBarPdf).performClick();
        // With no exchange yet, the PDF button writes nothing and starts nothing.
        assertFalse(pdf.exists());
        assertNull(nextStarted());

        ask("Name a color");
        chat.findViewById(R.id.chatBarPdf).performClick();
        // After one exchange the file has content, and it is offered through a chooser that wraps
        // a SEND intent whose stream is the file's content URI.
        assertTrue(pdf.length() > 0);
        Intent chooser = nextStarted();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals(Uri.parse("content://com.chatmind.ai.gpt.fileprovider/files/PDF.pdf"), send.getParcelableExtra(Intent.EXTRA_STREAM));
    }
}

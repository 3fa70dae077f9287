/*
 * Tests the compose screen's option pills and its send path against AppState's local AI server.
 * pick taps one pill and checks, by background resource id, that it alone in its group looks
 * selected. send types, taps send and waits until the activity is no longer requesting. The server
 * runs only around the first two sends, so the third checks the error text instead of an answer.
 */
package com.stfalcon.chatkit.c.features.demo.styled;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.stfalcon.chatkit.sample.R;
import com.sun.net.httpserver.HttpServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import unnamed.AiAssistant;
import unnamed.AppState;
import unnamed.ChatQuota;

@RunWith(RobolectricTestRunner.class)
public class StyledComposeActivityTest {
    private StyledComposeActivity activity;

    @Before
    public void setUp() {
        AppState.reset();
    }

    private int res(View v) {
        // Reads, through Robolectric's shadow, the resource id the view's background was created
        // from.
        return shadowOf(v.getBackground()).getCreatedFromResId();
    }

    // Taps picked and checks that it alone of its group has the select background.
    private void pick(int selectRes, int picked, int... others) {
        activity.findViewById(picked).performClick();
        assertEquals(selectRes, res(activity.findViewById(picked)));
        for (int other : others) {
            assertNotEquals(selectRes, res(activity.findViewById(other)));
        }
    }

    private void send(String text) throws InterruptedException {
        activity.inputField.setText(text);
        activity.sendButton.performClick();
        // The assertion repeats the condition, so the test fails if await returned without it
        // holding.
        AppState.await(() -> !activity.requesting);
        assertFalse(activity.requesting);
    }

    @Test
    public void pillsSwitchAndSendStreamsTheAnswer() throws Exception {
        activity = Robolectric.buildActivity(StyledComposeActivity.class).setup().get();
        ChatQuota.registerCallbacks(activity);
        pick(R.drawable.bg_pill_compose_select, R.id.tone_type_c, R.id.tone_type_p, R.id.tone_type_e);
        pick(R.drawable.bg_pill_format_select, R.id.format_type_b, R.id.format_type_p, R.id.format_type_e, R.id.format_type_i);
        pick(R.drawable.bg_pill_compose_select, R.id.length_long, R.id.length_short, R.id.length_medium);

        // Started only after the pills are checked and stopped in finally. Its absence is what
        // makes the later send fail.
        HttpServer server = AppState.startAiServer();
        try {
            // Empty input sends nothing.
            send("");
            assertEquals("", activity.outputView.getText().toString());

            send("Write a haiku");
            // The answer echoes the prompt with its word count, 3 for "Write a haiku". It still
            // calls this the first question, so the empty send was not counted.
            assertEquals("You asked: Write a haiku (3 words). It is your first question.", activity.outputView.getText().toString());
            assertEquals(activity.outputView.getText().toString(), AiAssistant.lastAnswer);
            assertEquals(View.GONE, activity.loadingView.getVisibility());
        } finally {
            server.stop(0);
        }
        send("Write again");
        assertEquals(activity.getString(R.string.chat_return_error), activity.outputView.getText().toString());
    }
}

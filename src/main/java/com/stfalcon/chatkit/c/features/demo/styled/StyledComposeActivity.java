/*
 * Runs a compose screen: text typed into an input field is sent as one AI request, and the reply
 * is shown in an output view. bindViews finds every view after setContentView and routes all
 * clicks to handleSelection. The send and draft buttons start submitCompose, while the tone,
 * format and length pills only switch their own backgrounds. submitCompose and its callback share
 * the requesting flag, which stops a second request while one is running. The callback streams
 * text into the output, logs events through trackEvent and tells AiAssistant when the request
 * ends.
 */
package com.stfalcon.chatkit.c.features.demo.styled;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.stfalcon.chatkit.c.features.demo.DemoDialogsActivity;
import com.stfalcon.chatkit.sample.R;

import java.util.Date;

import org.json.JSONObject;

import unnamed.AiAssistant;
import unnamed.AiResponseCallback;
import unnamed.AiResponseStatus;
import unnamed.AiService;
import unnamed.ComposeRequest;
import unnamed.DateFormatter;
import unnamed.Dialog2;
import unnamed.KeyboardUtils;

/**
 * Styled compose view implementation
 */
public class StyledComposeActivity extends DemoDialogsActivity implements DateFormatter.Formatter, View.OnClickListener {
    /**
     * Views filled by bindViews; they stay null until onCreate has run.
     */
    public EditText inputField;
    public View sendButton;
    public TextView outputView;
    public View draftButton;

    public View toneTypeP;
    public View toneTypeC;
    public View toneTypeE;

    public View formatTypeP;
    public View formatTypeE;
    public View formatTypeB;
    public View formatTypeI;

    public View lengthShort;
    public View lengthMedium;
    public View lengthLong;

    public LottieAnimationView loadingView;
    /**
     * True from the moment submitCompose starts a request until the callback gets a status other
     * than STREAMING.
     */
    public boolean requesting = false;

    @Override
    public String format(Date date) {
        return "";
    }

    @Override
    public void onDialogClick(Dialog2 dialog) {
    }

    @Override
    public void onClick(View v) {
        handleSelection(v);
    }

    /**
     * Sends the compose request and shows the answer in the output view
     */
    public final void submitCompose() {
        // A click during a running request is dropped, not queued.
        if (requesting) {
            return;
        }

        // The output is cleared before the request, so streamed chunks append to an empty view.
        outputView.setText("");
        requesting = true;
        // The loading view is looked up by id and may be missing from the layout, so every use is
        // guarded.
        if (loadingView != null) {
            loadingView.setVisibility(View.VISIBLE);
            loadingView.playAnimation();
        }
        // The input field's text is the only argument taken from the screen; the others are
        // constants, so the pill choices are not sent.
        AiService.request(ComposeRequest.create(
                        0,
                        "",
                        0,
                        "test1234",
                        "",
                        inputField.getText().toString(),
                        null),
                new AiResponseCallback() {
                    @Override
                    public void onResponse(int responseStatus, String text, int count, String token, boolean updateUI) {
                        // Responses that arrive after the activity has started finishing are
                        // ignored, so no view is touched and requesting is not reset.
                        if (!isFinishing()) {
                            // The loader is hidden on the first response of any status, including
                            // the first streamed chunk.
                            if (loadingView != null) {
                                loadingView.cancelAnimation();
                                loadingView.setVisibility(View.GONE);
                            }
                            // STREAMING chunks are appended in arrival order; for example, chunks
                            // "Hel" then "lo" leave "Hello" shown.
                            if (responseStatus == AiResponseStatus.STREAMING) {
                                outputView.append(text);
                            } else {
                                // Any non-streaming status ends the request and allows a new
                                // submit.
                                requesting = false;
                                if (responseStatus == AiResponseStatus.ERROR) {
                                    String errorText = getString(R.string.chat_return_error);
                                    // On ERROR the output is replaced rather than appended to, so
                                    // partial streamed text is discarded.
                                    outputView.setText(errorText);
                                    trackEvent("QA_Failed", "compose", errorText);
                                } else if (responseStatus == AiResponseStatus.DONE) {
                                    // On DONE the final text is appended first, so the logged and
                                    // saved answer is the whole accumulated output.
                                    outputView.append(text);
                                    trackEvent("Get_Anwser", "compose", outputView.getText().toString());
                                    AiAssistant.saveAnswer(outputView.getText().toString());
                                }
                                // Called for every non-streaming status, including ones other than
                                // ERROR and DONE.
                                AiAssistant.callback.onRequestFinished();
                            }
                        }
                    }
                });
    }

    /**
     * Reports an event with optional template and header text
     */
    public final void trackEvent(String name, String template, String txt_head) {
        // Each key is added only when its value is non-empty, so an empty template or header
        // leaves that key out.
        try {
            JSONObject dataMap = new JSONObject();
            if (!TextUtils.isEmpty(template)) {
                dataMap.put("template", template);
            }
            if (!TextUtils.isEmpty(txt_head)) {
                dataMap.put("txt_head", txt_head);
            }
            // The event is dropped when no callback is set, and any exception from building or
            // logging it is swallowed.
            AiAssistant.Callback callback = AiAssistant.callback;
            if (callback != null) {
                callback.logEvent(name, dataMap, AiAssistant.eventSource);
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Handles clicks on the send buttons and the option pills
     */
    public final void handleSelection(View v) {
        // Send and draft act the same way: empty input is ignored, otherwise the keyboard is
        // hidden and the request starts.
        if (v.getId() == R.id.compose_draft ||
                v.getId() == R.id.compose_send) {
            if (TextUtils.isEmpty(inputField.getText().toString())) {
                return;
            }
            KeyboardUtils.hideKeyboard(getApplicationContext(), inputField);
            submitCompose();
        } else if (v.getId() == R.id.tone_type_p) {
            // Tone, format and length are separate groups; a click gives the tapped pill the
            // select drawable and its siblings the unselect one, so each group shows exactly one
            // choice. For example, tapping length_medium leaves short and long unselected.
            toneTypeP.setBackgroundResource(R.drawable.bg_pill_compose_select);
            toneTypeC.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            toneTypeE.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
        } else if (v.getId() == R.id.tone_type_c) {
            toneTypeP.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            toneTypeC.setBackgroundResource(R.drawable.bg_pill_compose_select);
            toneTypeE.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
        } else if (v.getId() == R.id.tone_type_e) {
            toneTypeP.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            toneTypeC.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            toneTypeE.setBackgroundResource(R.drawable.bg_pill_compose_select);
        } else if (v.getId() == R.id.format_type_p) {
            // The format group uses its own format drawables instead of the compose drawables used
            // by the tone and length groups.
            formatTypeP.setBackgroundResource(R.drawable.bg_pill_format_select);
            formatTypeE.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeB.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeI.setBackgroundResource(R.drawable.bg_pill_format_unselect);
        } else if (v.getId() == R.id.format_type_e) {
            formatTypeP.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeE.setBackgroundResource(R.drawable.bg_pill_format_select);
            formatTypeB.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeI.setBackgroundResource(R.drawable.bg_pill_format_unselect);
        } else if (v.getId() == R.id.format_type_b) {
            formatTypeP.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeE.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeB.setBackgroundResource(R.drawable.bg_pill_format_select);
            formatTypeI.setBackgroundResource(R.drawable.bg_pill_format_unselect);
        } else if (v.getId() == R.id.format_type_i) {
            formatTypeP.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeE.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeB.setBackgroundResource(R.drawable.bg_pill_format_unselect);
            formatTypeI.setBackgroundResource(R.drawable.bg_pill_format_select);
        } else if (v.getId() == R.id.length_short) {
            lengthShort.setBackgroundResource(R.drawable.bg_pill_compose_select);
            lengthMedium.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            lengthLong.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
        } else if (v.getId() == R.id.length_medium) {
            lengthShort.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            lengthMedium.setBackgroundResource(R.drawable.bg_pill_compose_select);
            lengthLong.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
        } else if (v.getId() == R.id.length_long) {
            lengthShort.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            lengthMedium.setBackgroundResource(R.drawable.bg_pill_compose_unselect);
            lengthLong.setBackgroundResource(R.drawable.bg_pill_compose_select);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_styled_compose);

        // bindViews calls findViewById, so it must follow setContentView.
        bindViews();
    }

    public final void bindViews() {
        inputField = findViewById(R.id.compose_input);
        sendButton = findViewById(R.id.compose_send);
        outputView = findViewById(R.id.compose_output);
        draftButton = findViewById(R.id.compose_draft);

        sendButton.setOnClickListener(this);
        draftButton.setOnClickListener(this);

        toneTypeP = findViewById(R.id.tone_type_p);
        toneTypeP.setOnClickListener(this);
        toneTypeC = findViewById(R.id.tone_type_c);
        toneTypeC.setOnClickListener(this);
        toneTypeE = findViewById(R.id.tone_type_e);
        toneTypeE.setOnClickListener(this);

        formatTypeP = findViewById(R.id.format_type_p);
        formatTypeP.setOnClickListener(this);
        formatTypeE = findViewById(R.id.format_type_e);
        formatTypeE.setOnClickListener(this);
        formatTypeB = findViewById(R.id.format_type_b);
        formatTypeB.setOnClickListener(this);
        formatTypeI = findViewById(R.id.format_type_i);
        formatTypeI.setOnClickListener(this);

        lengthShort = findViewById(R.id.length_short);
        lengthShort.setOnClickListener(this);
        lengthMedium = findViewById(R.id.length_medium);
        lengthMedium.setOnClickListener(this);
        lengthLong = findViewById(R.id.length_long);
        lengthLong.setOnClickListener(this);

        // The loading view gets no click listener; it is only shown and hidden by submitCompose.
        loadingView = findViewById(R.id.compose_loading);
    }
}

// Stand-in for ChatKit's com.stfalcon.chatkit.messages.MessageInput: an attachment button, the
// text field messageInput and a send button. Send is enabled when there is text and the bar is not
// busy; refreshSendButton() refreshes it. Typing reports start (onStartTyping) and, 1.5 s after
// the last change, stop (onStopTyping).
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.stfalcon.chatkit.sample.R;

/**
 * Unlike ChatKit's MessageInput, this stub builds its views in code, reads none of ChatKit's style
 * attributes from attrs, and adds the public busy flag; while busy is true, send stays disabled
 * and clicks do nothing.
 */
public class MessageInput extends LinearLayout {
    public EditText messageInput;
    public boolean busy;

    private final ImageButton send;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;
    private TypingListener typingListener;
    private boolean typing;
    private final Runnable stopTyping = () -> {
        typing = false;
        typingListener.onStopTyping();
    };

    public MessageInput(Context context, AttributeSet attrs) {
        super(context, attrs);
        ImageButton attachment = new ImageButton(context);
        attachment.setId(R.id.attachmentButton);
        attachment.setImageResource(android.R.drawable.ic_input_add);
        attachment.setOnClickListener(v -> {
            if (attachmentsListener != null) {
                attachmentsListener.onAddAttachments();
            }
        });
        messageInput = new EditText(context);
        messageInput.setId(R.id.messageInput);
        messageInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                refreshSendButton();
                if (typingListener != null && s.length() > 0) {
                    if (!typing) {
                        typing = true;
                        typingListener.onStartTyping();
                    }
                    removeCallbacks(stopTyping);
                    postDelayed(stopTyping, 1500);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        send = new ImageButton(context);
        send.setId(R.id.messageSendButton);
        send.setImageResource(android.R.drawable.ic_menu_send);
        send.setOnClickListener(v -> {
            if (!busy && inputListener != null && inputListener.onSubmit(messageInput.getText().toString())) {
                messageInput.setText("");
            }
        });
        addView(attachment);
        addView(messageInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send);
        refreshSendButton();
    }

    /**
     * ChatKit has no such method. Call it after changing busy, since busy has no setter.
     */
    public void refreshSendButton() {
        send.setEnabled(!busy && messageInput.length() > 0);
    }

    public void setInputListener(InputListener inputListener) {
        this.inputListener = inputListener;
    }

    public void setAttachmentsListener(AttachmentsListener attachmentsListener) {
        this.attachmentsListener = attachmentsListener;
    }

    public void setTypingListener(TypingListener typingListener) {
        this.typingListener = typingListener;
    }

    public interface InputListener {
        boolean onSubmit(CharSequence input);
    }

    public interface AttachmentsListener {
        void onAddAttachments();
    }

    public interface TypingListener {
        void onStartTyping();

        void onStopTyping();
    }
}

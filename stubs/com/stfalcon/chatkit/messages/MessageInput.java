// Stand-in for ChatKit's com.stfalcon.chatkit.messages.MessageInput (with its shrunk member
// names): an attachment button, the text field t and a send button. Send is enabled when there is
// text and the bar is not busy (n); h() refreshes it. Typing reports start (f) and, 1.5 s after
// the last change, stop (q).
package com.stfalcon.chatkit.messages;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import com.stfalcon.chatkit.sample.R;

public class MessageInput extends LinearLayout {
    public EditText t;
    public boolean n;

    private final ImageButton send;
    private InputListener inputListener;
    private AttachmentsListener attachmentsListener;
    private TypingListener typingListener;
    private boolean typing;
    private final Runnable stopTyping = () -> {
        typing = false;
        typingListener.q();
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
        t = new EditText(context);
        t.setId(R.id.messageInput);
        t.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                h();
                if (typingListener != null && s.length() > 0) {
                    if (!typing) {
                        typing = true;
                        typingListener.f();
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
            if (!n && inputListener != null && inputListener.onSubmit(t.getText().toString())) {
                t.setText("");
            }
        });
        addView(attachment);
        addView(t, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        addView(send);
        h();
    }

    public void h() {
        send.setEnabled(!n && t.length() > 0);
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
        void f();

        void q();
    }
}

/*
 * Binds a voice chat row: the base holder binds the shared parts, then this class shows the clip's
 * duration.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import com.chatmind.ai.gpt.R;

import java.util.Locale;

/**
 * Row of a voice message: the sender's avatar and the clip's length as m:ss.
 */
public class VoiceMessageIncomingHolder extends MessageHolders.BaseHolder {
    private final TextView duration;

    public VoiceMessageIncomingHolder(View itemView) {
        super(itemView);
        duration = itemView.findViewById(R.id.duration);
    }

    @Override
    public void onBind(BaseMessage message, ImageLoader imageLoader) {
        super.onBind(message, imageLoader);
        // The message must be a ChatMessage, or the cast fails.
        int seconds = ((ChatMessage) message).getVoice().getDuration();
        // Splits the seconds into minutes and zero-padded seconds, so 125 shows as 2:05; the US
        // locale keeps ASCII digits.
        duration.setText(String.format(Locale.US, "%d:%02d", seconds / 60, seconds % 60));
    }
}

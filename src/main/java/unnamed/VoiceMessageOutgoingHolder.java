package unnamed;

import android.view.View;

/**
 * The voice row in the outgoing layout; it binds the same views as the incoming one.
 */
public class VoiceMessageOutgoingHolder extends VoiceMessageIncomingHolder {
    public VoiceMessageOutgoingHolder(View itemView) {
        super(itemView);
    }
}

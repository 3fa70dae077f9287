package unnamed;

import android.app.Activity;

/**
 * Runs the consent step of the terms flow. There is no consent form service here, so the step
 * ends at once and onDone runs on the host's main thread.
 */
public class TermsHelper {
    public static void request(Activity host, Runnable onDone) {
        host.runOnUiThread(onDone);
    }
}

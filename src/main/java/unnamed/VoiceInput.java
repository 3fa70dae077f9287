/*
 * Launches the platform speech recognizer with the free-form language model, leaving the
 * recognized text to return through the activity's result callback.
 */
package unnamed;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.speech.RecognizerIntent;

/**
 * Starts speech recognition; the result comes back to the activity under request code 0.
 */
public class VoiceInput {
    public static final int REQUEST_CODE = 0;

    public static void start(Activity activity) {
        Intent intent = new Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH);
        intent.putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM);
        // When no installed app handles speech recognition, the exception is swallowed and the
        // call does nothing.
        try {
            activity.startActivityForResult(intent, REQUEST_CODE);
        } catch (ActivityNotFoundException ignored) {
        }
    }
}

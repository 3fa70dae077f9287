package unnamed;

import android.util.Log;

/**
 * The count 12345 is the testers' mark: it turns on debug output. It grants nothing.
 */
public class Unlocker {
    public static void unlock() {
        DebugFlags.enabled = true;
        Log.i(AppContext.TAG, "debug output on");
    }
}

package unnamed;

import android.util.Log;

/**
 * Debug log of the ad layer.
 */
public class Logger {
    public static void log(String tag, String msg) {
        Log.d(tag, msg);
    }
}

/*
 * Reads and writes values in the private "chat_prefs" SharedPreferences file, including a cached
 * flag for a lifetime purchase. Every call fetches the preferences through AppContext.appContext,
 * so that field must be set before any use.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored values, in one SharedPreferences file.
 */
public class PrefsStore {
    public static final String FILE = "chat_prefs";
    private static final String KEY_PURCHASED = "lifetime_purchased";

    private static SharedPreferences prefs() {
        return AppContext.appContext.getSharedPreferences(FILE, Context.MODE_PRIVATE);
    }

    public static void putLong(String key, long value) {
        // apply writes to disk in the background, but getLong sees the new value at once.
        prefs().edit().putLong(key, value).apply();
    }

    public static long getLong(String key, long defaultValue) {
        return prefs().getLong(key, defaultValue);
    }

    public static boolean isLifetimeCached() {
        // Reads false until setPurchased(true) has been called.
        return prefs().getBoolean(KEY_PURCHASED, false);
    }

    public static void setPurchased(boolean purchased) {
        prefs().edit().putBoolean(KEY_PURCHASED, purchased).apply();
    }
}

/*
 * Holds one shared zzeli instance, created when the class initializes and returned by getInstance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeli;

public final class SingletonHolder {
    public static final zzeli instance = new zzeli();

    public static zzeli getInstance() {
        return instance;
    }
}

/*
 * Holds one shared zzezv instance, created when the class initializes and returned by getInstance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzezv;

public final class AdsSingletonHolder {
    public static final zzezv instance = new zzezv();

    public static zzezv getInstance() {
        return instance;
    }
}

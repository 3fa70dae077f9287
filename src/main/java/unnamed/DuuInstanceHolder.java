/*
 * Holds one shared zzduu, created when the class initializes and returned by getInstance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzduu;

public final class DuuInstanceHolder {
    public static final zzduu INSTANCE = new zzduu();
    public static zzduu getInstance() {
        return INSTANCE;
    }
}

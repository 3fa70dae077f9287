/*
 * Holds one shared zzdpw, created when the class initializes and returned by getInstance.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdpw;

public final class DpwInstanceHolder {
    public static final zzdpw INSTANCE = new zzdpw();
    public static zzdpw getInstance() {
        return INSTANCE;
    }
}

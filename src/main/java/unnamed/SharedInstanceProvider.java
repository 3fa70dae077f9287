/*
 * Holds one zzdmi created at class load; getInstance returns that same object on every call.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdmi;

public final class SharedInstanceProvider {
    public static final zzdmi INSTANCE = new zzdmi();

    public static zzdmi getInstance() {
        return INSTANCE;
    }
}

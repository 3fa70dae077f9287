/*
 * Creates one zzdup when the class loads and returns that same instance to every caller.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdup;

public final class SharedInstanceHolder {
    public static final zzdup sharedInstance = new zzdup();

    public static zzdup getSharedInstance() {
        return sharedInstance;
    }
}

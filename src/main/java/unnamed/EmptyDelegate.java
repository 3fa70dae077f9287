/*
 * A zzejt subclass whose constructor takes a zzevl and stores nothing from it.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzejt;
import com.google.android.gms.internal.ads.zzevl;

public final class EmptyDelegate extends zzejt {
    public EmptyDelegate(zzevl source) {
    }
}

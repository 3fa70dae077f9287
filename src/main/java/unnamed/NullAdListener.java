/*
 * Implements zzeq and declares no members of its own.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzeq;

public final class NullAdListener implements zzeq {
}

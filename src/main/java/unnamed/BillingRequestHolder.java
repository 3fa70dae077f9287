/*
 * Empty holder whose constructor takes a zzay argument and keeps no state.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzay;

public final class BillingRequestHolder {
    public BillingRequestHolder(zzay billingObject) {
    }
}

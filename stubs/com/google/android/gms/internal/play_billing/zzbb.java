// Stand-in for Play Billing's internal constructor marker zzbb.
package com.google.android.gms.internal.play_billing;

public final class zzbb {
}

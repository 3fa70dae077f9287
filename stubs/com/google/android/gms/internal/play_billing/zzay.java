// Stand-in for Play Billing's internal request object zzay (only passed around).
package com.google.android.gms.internal.play_billing;

public class zzay {
}

// Stand-in for Play Billing's internal extendable lite message zzby.
package com.google.android.gms.internal.play_billing;

public class zzby extends zzcb {
}

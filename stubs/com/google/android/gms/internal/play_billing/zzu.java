// Stand-in for Play Billing's internal immutable list zzu.
package com.google.android.gms.internal.play_billing;

import java.util.ArrayList;

public class zzu extends ArrayList<Object> {
}

// Stand-in for the measurement SDK's internal event parcel zzav.
package com.google.android.gms.measurement.internal;

public class zzav {
}

// Stand-in for the measurement SDK's internal app metadata parcel zzp.
package com.google.android.gms.measurement.internal;

public class zzp {
}

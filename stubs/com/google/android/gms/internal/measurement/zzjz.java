// Stand-in for the measurement SDK's internal extendable lite message zzjz.
package com.google.android.gms.internal.measurement;

import unnamed.FieldInfo;

public class zzjz extends zzkc {
    // Extension values.
    public FieldInfo zza = new FieldInfo();
}

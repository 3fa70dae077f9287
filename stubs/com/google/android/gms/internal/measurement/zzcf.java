// Stand-in for the measurement SDK's internal result callback zzcf.
package com.google.android.gms.internal.measurement;

public interface zzcf {
    void zze(String first, String second);
}

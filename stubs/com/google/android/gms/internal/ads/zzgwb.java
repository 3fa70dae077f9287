// Stand-in for the Google Mobile Ads SDK internal interface zzgwb (a provider).
package com.google.android.gms.internal.ads;

public interface zzgwb {
    Object zzb();
}

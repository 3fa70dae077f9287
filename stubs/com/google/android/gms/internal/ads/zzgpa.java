// Stand-in for the Google Mobile Ads SDK internal interface zzgpa (a predicate over ints).
package com.google.android.gms.internal.ads;

public interface zzgpa {
    boolean zza(int value);
}

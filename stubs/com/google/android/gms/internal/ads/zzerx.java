// Stand-in for the Google Mobile Ads SDK internal class zzerx (the signals component).
package com.google.android.gms.internal.ads;

public abstract class zzerx {
    public abstract zzeqt zza();

    public abstract zzfed zzb();
}

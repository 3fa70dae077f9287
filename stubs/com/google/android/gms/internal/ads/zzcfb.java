// Stand-in for the Google Mobile Ads SDK internal class zzcfb (an ad web view): keeps its shown state.
package com.google.android.gms.internal.ads;

public class zzcfb {
    public boolean zza;

    public void zzan(boolean shown) {
        zza = shown;
    }
}

// Stand-in for the Google Mobile Ads SDK internal class zzcag (the SDK's background executor).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executors;

public final class zzcag {
    public static final zzfwc zza = Executors.newCachedThreadPool()::execute;
}

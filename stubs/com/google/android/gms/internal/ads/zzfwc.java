// Stand-in for the Google Mobile Ads SDK internal interface zzfwc (a listening executor service).
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public interface zzfwc extends Executor {
}

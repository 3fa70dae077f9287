// Stand-in for the Google Mobile Ads SDK internal enum zzfdx (stages of an ad request).
package com.google.android.gms.internal.ads;

public enum zzfdx {
    GMS_SIGNALS, BUILD_URL, HTTP, PRE_PROCESS
}

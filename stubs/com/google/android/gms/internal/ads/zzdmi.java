// Stand-in for the Google Mobile Ads SDK internal class zzdmi (a stateless SDK helper shared per process).
package com.google.android.gms.internal.ads;

public final class zzdmi {
}

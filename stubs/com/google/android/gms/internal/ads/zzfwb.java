// Stand-in for the Google Mobile Ads SDK internal type zzfwb (a listenable future).
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class zzfwb extends CompletableFuture<Object> {
}

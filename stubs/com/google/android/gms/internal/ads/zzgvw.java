// Stand-in for the Google Mobile Ads SDK internal class zzgvw (the DI null checks).
package com.google.android.gms.internal.ads;

public final class zzgvw {
    public static Object zzb(Object reference) {
        if (reference == null) {
            throw new NullPointerException("Cannot return null from a non-@Nullable @Provides method");
        }
        return reference;
    }

    public static void zzc(Object requirement, Class<?> type) {
        if (requirement == null) {
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
    }
}

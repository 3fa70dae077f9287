/*
 * Shared singleton predicate that accepts an int only when it equals 0 or 1.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzgpa;

public final class ZeroOrOnePredicate implements zzgpa {
    public static final zzgpa INSTANCE = new ZeroOrOnePredicate();

    @Override // com.google.android.gms.internal.ads.zzgpa
    public final boolean zza(int i) {
        // Example: 0 and 1 return true, while -1 and 2 return false.
        return i == 0 || i == 1;
    }
}

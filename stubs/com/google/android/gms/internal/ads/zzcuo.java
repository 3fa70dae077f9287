// Stand-in for the Google Mobile Ads SDK internal interface zzcuo (request part of an ad component builder).
package com.google.android.gms.internal.ads;

public interface zzcuo {
    zzcuo zzb(zzexa requestInfo);

    zzcuo zza(zzewd clientConfig);
}

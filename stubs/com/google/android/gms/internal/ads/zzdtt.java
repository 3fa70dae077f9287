// Stand-in for the Google Mobile Ads SDK internal class zzdtt (the preloaded-ads service): keeps loaded ads and errors.
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

import java.util.HashMap;
import java.util.Map;

public class zzdtt {
    // loaded ads by key, and the id each was loaded for
    public final Map<String, Object> zza = new HashMap<>();
    public final Map<String, String> zze = new HashMap<>();
    // load errors by id
    public final Map<String, String> zzf = new HashMap<>();
    private final zzdts zzh = new zzdts();

    public static String zzc(LoadAdError error) {
        return error.getMessage();
    }

    public static void zzd(zzdtt service, String error, String id) {
        service.zzf.put(id, error);
    }

    public void zzg(String key, Object ad, String id) {
        zza.put(key, ad);
        zze.put(key, id);
    }

    public static zzdts zzb(zzdtt service) {
        return service.zzh;
    }
}

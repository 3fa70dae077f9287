// Stand-in for the Google Mobile Ads SDK internal class zzcbq (an ad video view): keeps the events it dispatches.
package com.google.android.gms.internal.ads;

import java.util.LinkedHashMap;
import java.util.Map;

public class zzcbq {
    public final Map<String, String[]> zza = new LinkedHashMap<>();

    public static void zzm(zzcbq view, String event, String[] params) {
        view.zza.put(event, params);
    }
}

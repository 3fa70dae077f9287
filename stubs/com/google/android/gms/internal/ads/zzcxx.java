// Stand-in for the Google Mobile Ads SDK internal class zzcxx (a set of ad event listeners).
package com.google.android.gms.internal.ads;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.function.Consumer;

public class zzcxx {
    private final List<Object> zza;

    public zzcxx(Collection<?> listeners) {
        this.zza = new ArrayList<>(listeners);
    }

    public void zzp(Consumer<Object> event) {
        for (Object listener : zza) {
            event.accept(listener);
        }
    }
}

/*
 * On success, calls zze on the result cast to zzdsn, then passes key to zzk on what zzdtt.zzb
 * returns for service; failures are ignored.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzdsn;
import com.google.android.gms.internal.ads.zzdtt;
import com.google.android.gms.internal.ads.zzfvn;

public final class CacheSaveCallback implements zzfvn {
    public final zzdtt service;
    public final String key;

    public CacheSaveCallback(zzdtt service, String key) {
        this.service = service;
        this.key = key;
    }

    @Override
    public final void zzb(Object object) {
        ((zzdsn) object).zze();
        zzdtt.zzb(this.service).zzk(this.key);
    }

    @Override
    public final void zza(Throwable throwable) {
    }

}

/*
 * Relays the two zzl callbacks to the object that zzdnk.zzb returns for the owner. zzbj calls its
 * zzb, and zzbk calls its zzc.
 */
package unnamed;

import com.google.android.gms.ads.internal.zzl;
import com.google.android.gms.internal.ads.zzdnk;

public final class ListenerAdapter implements zzl {
    public final zzdnk owner;

    public ListenerAdapter(zzdnk owner) {
        this.owner = owner;
    }

    @Override
    public final void zzbj() {
        zzdnk.zzb(this.owner).zzb();
    }

    @Override
    public final void zzbk() {
        zzdnk.zzb(this.owner).zzc();
    }
}

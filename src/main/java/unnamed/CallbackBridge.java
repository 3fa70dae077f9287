/*
 * Passes the outcome of a zzbpo load on to the zzedr held in callback.zzc. A loaded ad is first
 * given to zzeev.zzc along with owner.
 */
package unnamed;

import com.google.android.gms.ads.internal.client.zze;
import com.google.android.gms.internal.ads.zzbon;
import com.google.android.gms.internal.ads.zzbpo;
import com.google.android.gms.internal.ads.zzeby;
import com.google.android.gms.internal.ads.zzedr;
import com.google.android.gms.internal.ads.zzeet;
import com.google.android.gms.internal.ads.zzeev;

public final class CallbackBridge extends zzbpo {
    public final zzeev owner;
    public final zzeby callback;

    public CallbackBridge(zzeev owner, zzeby callback, zzeet config) {
        this.owner = owner;
        this.callback = callback;
    }

    @Override
    public final void zzf(zze error) {
        ((zzedr) callback.zzc).zzh(error);
    }

    @Override
    public final void zzg(zzbon ad) {
        // The ad reaches the owner through zzeev.zzc before zzo is called on the callback.
        zzeev.zzc(owner, ad);
        ((zzedr) callback.zzc).zzo();
    }

    @Override
    public final void zze(String message) {
        ((zzedr) callback.zzc).zzi(0, message);
    }
}

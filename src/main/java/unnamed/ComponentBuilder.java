/*
 * Builder that keeps the zzern module set through zza, returning itself so calls can chain, and in
 * zzb passes that module and its class to zzgvw.zzc and then creates a ComponentImpl from the
 * stored parent AppComponent and the module.
 */
package unnamed;

import com.google.android.gms.internal.ads.zzcik;
import com.google.android.gms.internal.ads.zzern;
import com.google.android.gms.internal.ads.zzery;
import com.google.android.gms.internal.ads.zzerz;
import com.google.android.gms.internal.ads.zzgvw;

public final class ComponentBuilder implements zzery {
    public zzern module;
    public final AppComponent parentModule;

    /**
     * The zzcik argument is not stored; only the parent component is kept.
     */
    public ComponentBuilder(AppComponent parentModule, zzcik ignored) {
        this.parentModule = parentModule;
    }

    @Override
    public final zzery zza(zzern module) {
        this.module = module;
        return this;
    }

    @Override
    public final zzerz zzb() {
        zzgvw.zzc(this.module, zzern.class);
        return new ComponentImpl(this.parentModule, this.module, null);
    }
}

/*
 * Chained builder: each zzd, zzc, zzb and zza setter stores one input and returns this. zzh then
 * assembles a ComponentImpl from those inputs, the AppComponent module, freshly created helper
 * objects and the result of zzeft.zza().
 */
package unnamed;

import com.google.android.gms.internal.ads.zzciu;
import com.google.android.gms.internal.ads.zzcoq;
import com.google.android.gms.internal.ads.zzcor;
import com.google.android.gms.internal.ads.zzcso;
import com.google.android.gms.internal.ads.zzctz;
import com.google.android.gms.internal.ads.zzcuo;
import com.google.android.gms.internal.ads.zzcus;
import com.google.android.gms.internal.ads.zzdav;
import com.google.android.gms.internal.ads.zzdqp;
import com.google.android.gms.internal.ads.zzeft;
import com.google.android.gms.internal.ads.zzewd;
import com.google.android.gms.internal.ads.zzexa;
import com.google.android.gms.internal.ads.zzfbe;
import com.google.android.gms.internal.ads.zzgvw;

public final class ComponentBuilder2 implements zzcoq {
    public zzcus adConfig;
    public zzdav adUnit;
    public zzewd clientConfig;
    public final AppComponent module;
    public zzexa requestInfo;

    @Override
    public final zzcoq zzd(zzcus adConfig) {
        this.adConfig = adConfig;
        return this;
    }

    @Override
    public final zzcoq zzc(zzdav adUnit) {
        this.adUnit = adUnit;
        return this;
    }

    @Override
    public final zzcuo zzb(zzexa requestInfo) {
        this.requestInfo = requestInfo;
        return this;
    }

    @Override
    public final zzcuo zza(zzewd clientConfig) {
        this.clientConfig = clientConfig;
        return this;
    }

    @Override
    public final zzcor zzh() {
        // Only adUnit and adConfig are passed to zzgvw.zzc with their classes. requestInfo and
        // clientConfig go in as they were set, and are null if their setters were never called.
        zzgvw.zzc(this.adUnit, zzdav.class);
        zzgvw.zzc(this.adConfig, zzcus.class);
        return new ComponentImpl(this.module, new zzcso(), new zzfbe(), new zzctz(), new zzdqp(), this.adUnit, this.adConfig, zzeft.zza(), null, this.requestInfo, this.clientConfig, null);
    }

    /**
     * Only module is kept; the zzciu argument is not stored.
     */
    public ComponentBuilder2(AppComponent module, zzciu parent) {
        this.module = module;
    }
}

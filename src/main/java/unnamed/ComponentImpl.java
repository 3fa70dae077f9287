package unnamed;

import com.google.android.gms.internal.ads.zzcor;
import com.google.android.gms.internal.ads.zzcso;
import com.google.android.gms.internal.ads.zzctz;
import com.google.android.gms.internal.ads.zzcus;
import com.google.android.gms.internal.ads.zzdav;
import com.google.android.gms.internal.ads.zzdqp;
import com.google.android.gms.internal.ads.zzeft;
import com.google.android.gms.internal.ads.zzern;
import com.google.android.gms.internal.ads.zzerz;
import com.google.android.gms.internal.ads.zzewd;
import com.google.android.gms.internal.ads.zzexa;
import com.google.android.gms.internal.ads.zzfbe;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * An ads subcomponent: the zzerz that ComponentBuilder builds over its zzern module, or the zzcor
 * ad component that ComponentBuilder2 builds over the ad's modules. It keeps the parent graph and
 * the modules, in constructor order; the trailing null arguments are not kept.
 */
public final class ComponentImpl implements zzerz, zzcor {
    public final AppComponent parent;
    public final List<Object> modules;

    public ComponentImpl(AppComponent parent, zzern module, Object unused) {
        this.parent = parent;
        this.modules = Collections.singletonList(module);
    }

    public ComponentImpl(AppComponent parent, zzcso csoModule, zzfbe fbeModule, zzctz ctzModule, zzdqp dqpModule, zzdav adUnit, zzcus adConfig,
            zzeft eftModule, Object unused, zzexa requestInfo, zzewd clientConfig, Object unused2) {
        this.parent = parent;
        this.modules = Arrays.asList(csoModule, fbeModule, ctzModule, dqpModule, adUnit, adConfig, eftModule, requestInfo, clientConfig);
    }
}

/*
 * Implements zzcww and zzcwd; its three context callbacks do nothing. Its only logic is zzn, which
 * reads adConfig.zzae and goes on only when that value is non-null and its zza flag is set.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.internal.ads.zzbsa;
import com.google.android.gms.internal.ads.zzbsb;
import com.google.android.gms.internal.ads.zzcwd;
import com.google.android.gms.internal.ads.zzcww;
import com.google.android.gms.internal.ads.zzezf;

import java.util.ArrayList;

public final class ImpressionUrlCollector implements zzcww, zzcwd {
    public final Context context;
    public final zzezf adConfig;
    public final zzbsa mediationAdapter;

    @Override
    public final void zzbn(Context context) {
    }

    @Override
    public final void zzbp(Context context) {
    }

    @Override
    public final void zzbq(Context context) {
    }

    public ImpressionUrlCollector(Context context, zzezf adConfig, zzbsa mediationAdapter) {
        this.context = context;
        this.adConfig = adConfig;
        this.mediationAdapter = mediationAdapter;
    }

    @Override
    public final void zzn() {
        zzbsb mediationInfo = this.adConfig.zzae;
        if (mediationInfo != null) {
            if (mediationInfo.zza) {
                ArrayList arrayList = new ArrayList();
                // zzb is added only when it is non-empty, so an empty value leaves the list with
                // no entries.
                if (!this.adConfig.zzae.zzb.isEmpty()) {
                    arrayList.add(this.adConfig.zzae.zzb);
                }
            }
        }
    }
}

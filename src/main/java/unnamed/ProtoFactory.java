/*
 * Builds two play_billing protobuf messages from plain values. buildRequest fills a zzfj detail
 * builder with requestInfo's code and message and the reason, nests it in a zzfb builder along
 * with the type, and builds. buildStatus builds a zzff that holds only the type.
 */
package unnamed;

import com.google.android.gms.internal.play_billing.zzfa;
import com.google.android.gms.internal.play_billing.zzfb;
import com.google.android.gms.internal.play_billing.zzfe;
import com.google.android.gms.internal.play_billing.zzff;
import com.google.android.gms.internal.play_billing.zzfh;
import com.google.android.gms.internal.play_billing.zzfj;

public final class ProtoFactory {
    public static zzfb buildRequest(int reason, int type, RequestInfo2 requestInfo) {
        zzfa eventBuilder = zzfb.zzv();
        zzfh detailBuilder = zzfj.zzv();
        detailBuilder.zzj(requestInfo.getCode());
        detailBuilder.zzi(requestInfo.getMessage());
        detailBuilder.zzk(reason);
        eventBuilder.zzi(detailBuilder);
        eventBuilder.zzk(type);
        return eventBuilder.zzc();
    }

    public static zzff buildStatus(int type) {
        zzfe statusBuilder = zzff.zzv();
        statusBuilder.zzj(type);
        return statusBuilder.zzc();
    }
}

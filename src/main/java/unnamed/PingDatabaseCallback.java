/*
 * Callback for an asynchronous lookup of the offline buffered ping database. On failure it logs
 * the error. On success it casts the result to SQLiteDatabase and runs the stored zzfdg function
 * on it.
 */
package unnamed;

import android.database.sqlite.SQLiteDatabase;

import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzebc;
import com.google.android.gms.internal.ads.zzfdg;
import com.google.android.gms.internal.ads.zzfvn;

public final class PingDatabaseCallback implements zzfvn {
    public final zzfdg function;

    /**
     * Only the function is kept. The zzebc argument is not stored.
     */
    public PingDatabaseCallback(zzebc source, zzfdg function) {
        this.function = function;
    }

    @Override // com.google.android.gms.internal.ads.zzfvn
    public final void zza(Throwable th) {
        // String.valueOf turns a null message into the text "null" instead of throwing.
        zzbzt.zzg("Failed to get offline buffered ping database: ".concat(String.valueOf(th.getMessage())));
    }

    @Override // com.google.android.gms.internal.ads.zzfvn
    public final void zzb(Object obj) {
        SQLiteDatabase database = (SQLiteDatabase) obj;
        // Any Exception from the function is caught and logged. It never reaches the caller.
        try {
            this.function.zza(database);
        } catch (Exception e) {
            zzbzt.zzg("Error executing function on offline buffered ping database: ".concat(String.valueOf(e.getMessage())));
        }
    }
}

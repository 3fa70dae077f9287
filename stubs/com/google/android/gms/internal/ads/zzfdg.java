// Stand-in for the Google Mobile Ads SDK internal interface zzfdg (a function over the offline ping database).
package com.google.android.gms.internal.ads;

import android.database.sqlite.SQLiteDatabase;

public interface zzfdg {
    void zza(SQLiteDatabase database) throws Exception;
}

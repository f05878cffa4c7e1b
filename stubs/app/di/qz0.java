// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import android.database.sqlite.SQLiteDatabase;

public class qz0 {
    public static int q;
    public static void L(SQLiteDatabase a0, u50 a1) {}
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adutil;

import android.content.Context;
import app.di.SharedHandler;

public class AdUtil {
    public static SharedHandler HANDLER;
    public static void launch(Context a0, String a1, String a2) {}
}

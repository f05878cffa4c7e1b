// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the flags.
package app.di;

import android.content.Context;

public class so {
    public static final Object I7 = new Object();

    public static void c(Context context) {
    }
}

// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the request converter.
package app.dispatch;

import android.content.Context;

public class n3_2 {
    public static final n3_2 a = new n3_2();

    public c2_2 a(Context context, c2_2 request) {
        return request;
    }
}

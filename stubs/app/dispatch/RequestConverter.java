// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the request converter.
package app.dispatch;

import android.content.Context;

public class RequestConverter {
    public static final RequestConverter INSTANCE = new RequestConverter();

    public AdRequestData convert(Context context, AdRequestData request) {
        return request;
    }
}

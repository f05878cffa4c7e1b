// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package httpclient;

import java.util.concurrent.atomic.AtomicReference;

public class RequestSettings {
    public static final RequestSettings INSTANCE = new RequestSettings();
    public final AtomicReference<Object> settingsHolder = new AtomicReference<>();
    public void configure(RequestBuilder a0) {}
}

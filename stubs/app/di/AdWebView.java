// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.util.Map;

public class AdWebView implements EventDispatcher {
    public void dispatchEvent(String a0, Map a1) {}
}

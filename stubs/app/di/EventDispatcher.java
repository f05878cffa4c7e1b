// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.util.Map;

public interface EventDispatcher {
    void dispatchEvent(String a0, Map a1);
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.util.concurrent.Executor;

public class AppOpenAdLoader implements AdLoader {
    public AppOpenAdLoader(AdLoader a0, AdLoader a1, Object config, Object options, Executor e) {}
}

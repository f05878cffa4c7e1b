// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the app-open ad config.
package app.dispatch;

public class AppOpenAdConfig {
    public AppOpenAdConfig(int orientation) {
    }
}

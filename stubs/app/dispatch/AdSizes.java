// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the ad size.
package app.dispatch;

public class AdSizes {
    public static Object appOpenSize() {
        return null;
    }
}

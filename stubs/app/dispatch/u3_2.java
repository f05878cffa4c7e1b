// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the app-open ad config.
package app.dispatch;

public class u3_2 {
    public u3_2(int orientation) {
    }
}

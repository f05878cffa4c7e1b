// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the client registry.
package app.dispatch;

public class k_2 {
    public static final k_2 f = new k_2();
    public final Object b = null;
}

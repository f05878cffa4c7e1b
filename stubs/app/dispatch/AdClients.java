// Stand-in for an internal of the app-open ad load (Google Mobile Ads, not served here): the client registry.
package app.dispatch;

public class AdClients {
    public static final AdClients INSTANCE = new AdClients();
    public final Object client = null;
}

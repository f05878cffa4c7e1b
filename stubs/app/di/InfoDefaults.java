// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class InfoDefaults implements InstanceProvider {
    public static final InfoDefaults INSTANCE = new InfoDefaults();
    public Object get() { return null; }
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class CachingProvider implements InstanceProvider {
    public CachingProvider(Object a0) {}
    public static InstanceProvider wrap(InstanceProvider a0) { return null; }
    public Object get() { return null; }
}

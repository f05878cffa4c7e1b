// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class LifecycleSourceFactory implements InstanceProvider {
    public LifecycleSourceFactory(Object a0, Object a1) {}
    public Object get() { return null; }
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class StoreWrapperFactory implements InstanceProvider {
    public StoreWrapperFactory(Object a0, Object a1) {}
    public Object get() { return null; }
}

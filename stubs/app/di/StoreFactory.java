// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class StoreFactory implements InstanceProvider {
    public StoreFactory(Object a0) {}
    public Object get() { return null; }
}

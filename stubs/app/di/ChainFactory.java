// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ChainFactory implements InstanceProvider {
    public ChainFactory(Object a0, Object a1) {}
    public Object get() { return null; }
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ChainProviderFactory implements InstanceProvider {
    public ChainProviderFactory(Object a0) {}
    public Object get() { return null; }
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class KeyStoreHolderFactory implements InstanceProvider {
    public KeyStoreHolderFactory(Object a0) {}
    public Object get() { return null; }
}

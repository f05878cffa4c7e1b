// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class KeyStoreLookupFactory implements InstanceProvider {
    public KeyStoreLookupFactory(Object a0) {}
    public Object get() { return null; }
}

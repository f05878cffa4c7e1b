// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class BrowserWiringFactory implements InstanceProvider {
    public BrowserWiringFactory(Object a0, int a1) {}
    public BrowserWiringFactory() {}
    public Object get() { return null; }
}

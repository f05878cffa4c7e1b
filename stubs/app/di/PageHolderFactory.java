// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class PageHolderFactory implements InstanceProvider {
    public PageHolderFactory(Object a0, int a1) {}
    public Object get() { return null; }
}

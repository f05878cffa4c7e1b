// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class AdapterWiringFactory implements InstanceProvider {
    public AdapterWiringFactory(Object a0, Object a1, Object a2, int a3) {}
    public Object get() { return null; }
}

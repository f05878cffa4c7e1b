// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ConsentWiringFactory implements InstanceProvider {
    public ConsentWiringFactory(Object a0, int a1) {}
    public Object get() { return null; }
}

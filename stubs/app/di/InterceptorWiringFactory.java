// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class InterceptorWiringFactory implements InstanceProvider {
    public InterceptorWiringFactory(Object a0, Object a1, int a2) {}
    public Object get() { return null; }
}

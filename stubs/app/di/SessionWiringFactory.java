// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class SessionWiringFactory implements InstanceProvider {
    public SessionWiringFactory(Object a0, Object a1, int a2) {}
    public Object get() { return null; }
}

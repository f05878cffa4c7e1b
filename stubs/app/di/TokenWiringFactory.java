// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class TokenWiringFactory implements InstanceProvider {
    public TokenWiringFactory(Object a0, int a1) {}
    public TokenWiringFactory(Object a0) {}
    public Object get() { return null; }
}

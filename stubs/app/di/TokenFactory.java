// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class TokenFactory implements InstanceProvider {
    public TokenFactory(Object a0) {}
    public Object get() { return null; }
}

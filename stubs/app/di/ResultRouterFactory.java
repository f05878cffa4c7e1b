// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ResultRouterFactory implements InstanceProvider {
    public ResultRouterFactory(Object a0, Object a1, Object a2) {}
    public Object get() { return null; }
}

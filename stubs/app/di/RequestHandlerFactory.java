// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class RequestHandlerFactory implements InstanceProvider {
    public RequestHandlerFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7) {}
    public Object get() { return null; }
}

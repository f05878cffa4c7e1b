// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class LoaderFactory implements InstanceProvider {
    public LoaderFactory(Object a0, Object a1, Object a2, Object a3, Object a4) {}
    public Object get() { return null; }
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class RendererSourceFactory implements InstanceProvider {
    public RendererSourceFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, Object a7, Object a8, Object a9, Object a10, Object a11, Object a12, Object a13, Object a14, Object a15) {}
    public Object get() { return null; }
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class RendererWiringFactory implements InstanceProvider {
    public RendererWiringFactory(Object a0, Object a1, Object a2, Object a3, int a4) {}
    public Object get() { return null; }
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class EmitterFilterFactory implements InstanceProvider {
    public EmitterFilterFactory(Object a0, int a1) {}
    public Object get() { return null; }
}

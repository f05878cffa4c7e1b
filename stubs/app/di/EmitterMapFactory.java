// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class EmitterMapFactory implements InstanceProvider {
    public EmitterMapFactory(Object a0) {}
    public Object get() { return null; }
}

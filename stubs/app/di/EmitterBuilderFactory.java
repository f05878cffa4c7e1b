// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class EmitterBuilderFactory implements InstanceProvider {
    public EmitterBuilderFactory(Object a0) {}
    public Object get() { return null; }
}

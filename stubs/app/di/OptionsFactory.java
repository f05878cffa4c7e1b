// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class OptionsFactory implements InstanceProvider {
    public OptionsFactory(Object a0) {}
    public Object get() { return null; }
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class SettingsWiringFactory implements InstanceProvider {
    public SettingsWiringFactory(Object a0, Object a1, Object a2, Object a3, Object a4, int a5) {}
    public Object get() { return null; }
}

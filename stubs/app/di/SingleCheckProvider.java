// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class SingleCheckProvider {
    public static InstanceProvider wrap(Object a0) { return null; }
}

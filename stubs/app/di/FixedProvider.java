// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class FixedProvider {
    public static InstanceProvider of(ServiceRegistry a0) { return null; }
    public static InstanceProvider ofNullable(Object a0) { return null; }
}

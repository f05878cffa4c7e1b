// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class QueueDefaults implements InstanceProvider {
    public static final QueueDefaults INSTANCE = new QueueDefaults();
    public Object get() { return null; }
}

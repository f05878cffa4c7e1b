// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class TaskDefaults implements InstanceProvider {
    public static final TaskDefaults INSTANCE = new TaskDefaults();
    public Object get() { return null; }
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class TaskWiringFactory implements InstanceProvider {
    public TaskWiringFactory(Object a0, Object a1, Object a2, Object a3, int a4) {}
    public Object get() { return null; }
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ResultInfoFactory implements InstanceProvider {
    public ResultInfoFactory(InstanceProvider a0, InstanceProvider a1) {}
    public Object get() { return null; }
}

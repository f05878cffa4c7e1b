// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ResultMapperFactory implements InstanceProvider {
    public ResultMapperFactory(Object a0, Object a1, Object a2, Object a3) {}
    public Object get() { return null; }
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ResultPipelineFactory implements InstanceProvider {
    public ResultPipelineFactory(Object a0, Object a1, Object a2, Object a3, Object a4, Object a5, Object a6, int a7) {}
    public Object get() { return null; }
}

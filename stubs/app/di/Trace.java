// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class Trace {
    public void start() {}
    public void setLabel(String a0) {}
    public void setSuccess(boolean a0) {}
    public InstanceProvider build() { return null; }
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class MessageBuilder {
    public boolean built;
    public Object instance;
    public void copyOnWrite() {}
    public InstanceProvider build() { return null; }
}

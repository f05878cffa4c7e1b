// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ProviderListBuilder {
    public void add(InstanceProvider a0) {}
    public InstanceProvider build() { return null; }
}

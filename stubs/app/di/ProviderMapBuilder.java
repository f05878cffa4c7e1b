// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ProviderMapBuilder {
    public void put(String a0, InstanceProvider a1) {}
    public InstanceProvider build() { return null; }
}

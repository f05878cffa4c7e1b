// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ProviderList {
    public static ProviderListBuilder builder(int a0) { return null; }
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adsapi;

public class AdLoadClient {
    public Object context;
    public AdLoader loader;
    public AdRequestFactory requestFactory;
}

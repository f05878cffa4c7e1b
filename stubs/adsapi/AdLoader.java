// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adsapi;

public class AdLoader {
    public void loadAd(Object a0) {}
}

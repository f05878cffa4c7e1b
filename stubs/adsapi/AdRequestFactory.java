// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adsapi;

import app.dispatch.AdRequestData;

public class AdRequestFactory {
    public Object create(Object a0, AdRequestData a1) { return null; }
}

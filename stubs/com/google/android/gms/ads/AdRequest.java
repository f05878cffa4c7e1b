// Stand-in for the Google Mobile Ads AdRequest and its Builder (not served here): an empty request
// that the banner and app-open ad stand-ins accept without loading anything.
package com.google.android.gms.ads;

import app.dispatch.AdRequestData;

public class AdRequest {
    public final AdRequestData requestData = new AdRequestData();

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}

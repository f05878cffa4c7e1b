// Stand-in for the Google Mobile Ads AdRequest and its Builder (not served here): an empty request
// that the banner and app-open ad stand-ins accept without loading anything.
package com.google.android.gms.ads;

import app.dispatch.c2_2;

public class AdRequest {
    public final c2_2 a = new c2_2();

    public AdRequest(Builder builder) {
    }

    public static class Builder {
    }
}

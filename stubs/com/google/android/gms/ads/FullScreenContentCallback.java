// Stand-in for the full-screen ad callback (Google Mobile Ads, not served here):
// a = dismissed, b = failed to show, c = shown.
package com.google.android.gms.ads;

public abstract class FullScreenContentCallback {
    public void a() {
    }

    public void b(AdError error) {
    }

    public void c() {
    }
}

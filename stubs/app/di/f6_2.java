// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class f6_2 {
    public void a(j6_2 a0) {}
}

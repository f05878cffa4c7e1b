// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class po1 {
    public void b(Runnable a0, qo1 a1) {}
}

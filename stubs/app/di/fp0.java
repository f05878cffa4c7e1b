// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class fp0 {
    public void b(int a0, wa0 a1) {}
    public void a() {}
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class xw {
    public void f() {}
    public int c() { return 0; }
}

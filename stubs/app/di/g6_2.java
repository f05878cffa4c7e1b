// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class g6_2 {
    public Object q;
    public Object o;
    public boolean r;
}

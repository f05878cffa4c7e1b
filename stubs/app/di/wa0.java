// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class wa0 {
    public wa0(r62 a0, r1_2 a1, r02 a2) {}
}

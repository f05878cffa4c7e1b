// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class AppOpenComponent {
    public Params params;

    public static class Params {
        public Object options;
    }
}

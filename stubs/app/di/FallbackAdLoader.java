// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class FallbackAdLoader implements AdLoader {
    public FallbackAdLoader(AdLoader fallback) {}
}

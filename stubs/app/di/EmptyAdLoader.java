// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class EmptyAdLoader implements AdLoader {
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class AdPresenter {
    public void prepare() {}
    public Object getController() { return null; }
}

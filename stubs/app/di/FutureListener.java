// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public interface FutureListener {
    void dispatch(Object a0);
    void onFailure(Throwable a0);
}

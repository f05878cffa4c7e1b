// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public interface RequestSender {
    Object b(gc1 a0, ac1 a1);
}

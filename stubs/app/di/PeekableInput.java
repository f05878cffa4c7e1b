// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public interface PeekableInput {
    void peekFully(byte[] a0, int a1, int a2, boolean a3);
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ByteReader {
    public static int peekInt(byte[] a0, int a1) { return 0; }
}

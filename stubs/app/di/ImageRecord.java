// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class ImageRecord {
    public static MessageBuilder newBuilder() { return null; }
    public static void setData(ImageRecord a0, Bytes a1) {}
    public static void markEncoded(ImageRecord a0) {}
    public static void markCaptured(ImageRecord a0) {}
}

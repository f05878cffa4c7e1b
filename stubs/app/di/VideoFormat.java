// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class VideoFormat {
    public Object frameRate;
    public Object bitrate;
    public Object width;
    public Object height;
    public Object mimeType;
    public Object sampleMimeType;
    public Object codecs;
}

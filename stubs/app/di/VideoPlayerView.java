// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.lang.ref.WeakReference;

public class VideoPlayerView {
    public static int instanceCount;
    public WeakReference webViewRef;
}

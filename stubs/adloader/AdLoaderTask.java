// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adloader;

import app.di.AdEngine;

public class AdLoaderTask {
    public AdLoaderTask(AdEngine a0) {}
}

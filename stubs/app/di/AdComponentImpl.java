// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import adloader.AdLoaderTask;

public class AdComponentImpl implements AdComponent {
    public AdComponentImpl(Object a0, Object a1, Object a2, Object a3, AdEngine a4, AdLoaderTask a5) {}
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import android.content.Context;

import callbacks.ListenerAdapter;
import com.google.android.gms.internal.ads.AdFormat;

public interface AdComponentFactory {
    AdComponents create(AdFormat format, Context context, LoadRequest request, ListenerAdapter listener);
}

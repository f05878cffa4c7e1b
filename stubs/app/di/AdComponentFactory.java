// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import android.content.Context;

import callbacks.ListenerAdapter;
import com.google.android.gms.internal.ads.o_2;

public interface AdComponentFactory {
    AdComponents create(o_2 format, Context context, LoadRequest request, ListenerAdapter listener);
}

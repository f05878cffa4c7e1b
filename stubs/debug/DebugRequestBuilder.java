// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package debug;

import android.content.Context;
import app.di.AdRequest;

public class DebugRequestBuilder {
    public DebugRequestBuilder(Context a0) {}
    public AdRequest build() { return null; }
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import android.os.Bundle;

public class AdapterFormatConfig {
    public AdapterFormatConfig(String a0, Bundle a1) {}
}

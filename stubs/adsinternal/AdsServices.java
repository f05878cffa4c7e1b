// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adsinternal;

import app.di.SdkContextHolder;
import overlay.OverlayLauncher;

public class AdsServices {
    public OverlayLauncher overlayLauncher;
    public SdkContextHolder sdkContext;
    public static final AdsServices INSTANCE = new AdsServices();
    public OperationGate gate;
    public AdClock clock;
}

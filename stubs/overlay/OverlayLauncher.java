// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package overlay;

import com.google.android.gms.ads.internal.overlay.AdOverlayInfoParcel;

public class OverlayLauncher {
    public static void launch(Object a0, AdOverlayInfoParcel a1, boolean a2) {}
}

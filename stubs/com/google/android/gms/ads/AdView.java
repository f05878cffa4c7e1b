// Stand-in for the Google Mobile Ads banner view (com.google.android.gms.ads.AdView), which is not
// served here. It takes a load request and stays empty: an ad never loads.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context) {
        super(context);
    }

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The request is accepted and nothing is loaded or shown. */
    public void loadAd(AdRequest request) {
    }
}

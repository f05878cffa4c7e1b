// Stand-in for the background app-open ad load (Google Mobile Ads, not served here): there is
// no ads service, so nothing loads.
package d5;

import android.content.Context;

import b5.d_2;

public class b_2 implements Runnable {
    public b_2(Context context, String adUnitId, d_2 request, int orientation, a_2.a_3 callback) {
    }

    @Override
    public void run() {
    }
}

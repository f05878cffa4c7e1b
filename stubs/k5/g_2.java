// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package k5;

import app.di.nw;

public class g_2 implements Runnable {
    public g_2(nw a0) {}
    public void run() {}
}

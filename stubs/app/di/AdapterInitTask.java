// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.util.ArrayList;

public class AdapterInitTask implements Runnable {
    public AdapterInitTask(AdapterInitializer a0, AdapterWrapper a1, AdapterInitCallback a2, ArrayList a3, String a4) {}
    public void run() {}
}

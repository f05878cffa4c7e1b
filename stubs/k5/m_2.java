// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package k5;

import app.di.po1;
import j2.b_2;

public class m_2 implements Runnable {
    public m_2(po1 a0, b_2 a1) {}
    public void run() {}
}

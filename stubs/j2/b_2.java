// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package j2;

import app.di.c11;

public class b_2 {
    public b_2(c11 a0) {}
}

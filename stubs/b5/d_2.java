// Stand-in for the ad request and its builder (Google Mobile Ads, not served here).
package b5;

import app.dispatch.c2_2;

public class d_2 {
    public final c2_2 a = new c2_2();

    public d_2(a_2 builder) {
    }

    public static class a_2 {
    }
}

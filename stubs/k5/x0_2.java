// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package k5;

public class x0_2 {
    public static void k(String a0) {}
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package common;

public class Checks {
    public static void checkNotEmpty(String a0) {}
}

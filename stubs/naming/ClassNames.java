// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package naming;

public class ClassNames {
    public static Object shorten(String a0) { return null; }
}

// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package logging;

public class Logger {
    public String tag;
    public String format(String a0, Object[] a1) { return null; }
}

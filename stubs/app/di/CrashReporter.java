// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class CrashReporter {
    public static CrashReporter forContext(Object a0, Object a1) { return null; }
    public void report(Throwable a0, String a1) {}
}

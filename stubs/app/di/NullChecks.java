// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

public class NullChecks {
    public static void checkNotNullValue(String a0, String a1) {}
}

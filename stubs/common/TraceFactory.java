// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package common;

import app.di.Trace;

public class TraceFactory {
    public static Trace newTrace(Object a0, int a1) { return null; }
}

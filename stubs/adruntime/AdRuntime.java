// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package adruntime;

import adutil.AdUtil;

public class AdRuntime {
    public static final AdRuntime INSTANCE = new AdRuntime();
    public AdUtil util;
}

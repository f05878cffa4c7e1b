// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.util.Map;

public class LatencyReport {
    public Map params;
    public ReportSender sender;
}

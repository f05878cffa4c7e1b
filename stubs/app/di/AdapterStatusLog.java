// Stand-in for an internal of the Google Mobile Ads SDK (play-services-ads).
package app.di;

import java.util.List;
import java.util.Map;

public class AdapterStatusLog {
    public List entries;
    public void markStarted(String a0) {}
    public Map newEntry() { return null; }
}

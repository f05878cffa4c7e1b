// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package views;

import app.period.load.KeyPath;
import nodes.QueryOptions;

public class CacheKey {
    public KeyPath path;
    public Params params;

    public static CacheKey forPath(KeyPath path) { return null; }
    public boolean loadsAll() { return false; }
    public boolean isDefault() { return false; }

    public static class Params {
        public QueryOptions options;
    }
}

// Stand-in for an internal of the Firebase Realtime Database (a view's cache generator).
package views;

import app.period.load.KeyPath;
import app.period.load.ResultFactory;
import nodes.FilterSet;

public class CacheGenerator {
    public CacheGenerator(KeyPath path, ResultFactory factory) {}
    public FilterSet completeCache(FilterSet complete) { return complete; }
    public FilterSet partialCache(FilterSet local) { return local; }
}

// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package snapshots;

import nodes.FilterSet;
import nodes.Query;

public class ViewSnapshot {
    public final Object query;
    public final boolean complete;

    public ViewSnapshot(Query query, boolean complete, boolean filtered) {
        this.query = query;
        this.complete = complete;
    }

    public FilterSet filters() { return ((Query) query).filters; }
}

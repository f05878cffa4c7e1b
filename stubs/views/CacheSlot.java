// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package views;

import app.period.load.LoadRequest;
import java.util.ArrayList;
import java.util.List;
import nodes.Query;
import util.ObjectPair;

public class CacheSlot {
    public final ObjectPair contents;
    public final List<LoadRequest> requests = new ArrayList<>();

    public CacheSlot(CacheKey key, ObjectPair contents) { this.contents = contents; }
    public List<ViewResult> eventsFor(List<KeyChange> changes, Query query, LoadRequest request) {
        return new ArrayList<>();
    }
}

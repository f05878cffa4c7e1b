// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package views;

import androidx.appcompat.widget.d0_2;
import app.period.load.LoadRequest;
import java.util.ArrayList;
import java.util.List;
import nodes.Query;

public class CacheSlot {
    public final d0_2 contents;
    public final List<LoadRequest> requests = new ArrayList<>();

    public CacheSlot(CacheKey key, d0_2 contents) { this.contents = contents; }
    public List<ViewResult> eventsFor(List<KeyChange> changes, Query query, LoadRequest request) {
        return new ArrayList<>();
    }
}

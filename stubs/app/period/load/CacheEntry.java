// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package app.period.load;

import java.util.HashMap;
import java.util.Map;

import nodes.FilterSet;
import storage.CacheStore;
import views.CacheKey;
import views.CacheSlot;

public class CacheEntry {
    public final Map<CacheKey.Params, CacheSlot> views = new HashMap<>();
    public final CacheStore store;

    public CacheEntry(CacheStore store) { this.store = store; }
    public FilterSet completeCache(KeyPath path) { return null; }
    public boolean hasCompleteView() { return false; }
    public CacheSlot viewFor(CacheKey key) { return views.get(key.params); }
}

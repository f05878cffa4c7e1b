// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package storage;

import java.util.Set;

import nodes.FilterKey;
import snapshots.ViewSnapshot;
import views.CacheKey;

public class CacheStore {
    public void markActive(CacheKey key) {}
    public ViewSnapshot cachedSnapshot(CacheKey key) { return null; }
    public void setTrackedKeys(CacheKey key, Set<FilterKey> keys) {}
}

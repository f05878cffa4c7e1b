// Stand-in for an internal of the Firebase Realtime Database (the tracked-query store).
package cache;

public class CacheStore {
    public void evict(CacheEntry entry) {}
}

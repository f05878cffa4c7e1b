// Stand-in for an internal of the Firebase Realtime Database (a tracked query).
package cache;

public class CacheEntry {
    public long timestamp;
    public boolean evicted;
    public CacheEntry asEvicted() { return this; }
}

// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package app.period.load;

import java.util.HashMap;
import java.util.Map;

import storage.CacheStore;
import util.ValueTree;
import views.CacheKey;
import views.CacheSlot;

public class ViewCache {
    public ValueTree<CacheEntry> entries = new ValueTree<>();
    public CacheStore store;
    public final Map<CacheKey, ViewTag> tagsByKey = new HashMap<>();
    public final Map<ViewTag, CacheKey> keysByTag = new HashMap<>();
    public long nextTagId;
    public ResultFactory resultFactory;
    public Listener listener;

    public interface Listener {
        void startListening(CacheKey key, ViewTag tag, Callback hashes, Callback completion);
    }

    public class Callback {
        public Callback(CacheSlot view) {}
    }
}

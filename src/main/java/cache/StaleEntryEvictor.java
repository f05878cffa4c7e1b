/*
 * Tree visitor that walks one node's map of cache entries and passes the evicted form of each
 * entry not yet flagged evicted to the store's evict. It returns null, and its third argument is
 * unused.
 */
package cache;

import java.util.Map;

import node.NodePath;
import util.Tree;

public class StaleEntryEvictor implements Tree.Visitor {
    public final CacheStore evictor;

    public StaleEntryEvictor(CacheStore evictor) {
        this.evictor = evictor;
    }

    @Override
    public Object visit(NodePath key, Object entries, Object ignored) {
        Map<?, CacheEntry> entryMap = (Map<?, CacheEntry>) entries;

        for (Map.Entry<?, CacheEntry> entry : entryMap.entrySet()) {
            CacheEntry cacheEntry = entry.getValue();
            // Entries already flagged are skipped, so each visit acts only on the live ones.
            if (cacheEntry.evicted) {
                continue;
            }

            evictor.evict(cacheEntry.asEvicted());
        }

        return null;
    }
}

/*
 * Registers a load request with a ViewCache and returns the first ViewResult events for it. It
 * walks the entry tree along the request path for an ancestor's complete filter set and for any
 * complete view, ensures an entry exists at the path, and builds a snapshot from that filter set
 * or from the store plus complete children. It then tags a new view, creates or reuses the view
 * slot, attaches the request, turns the view's contents into events and, for a new uncovered view,
 * starts listening. Each call changes the cache's entry tree, tag counter and tag maps.
 */
package app.period.load;


import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.Callable;

import nodes.FilterKey;
import nodes.FilterPair;
import nodes.FilterSet;
import nodes.FilterUtils;
import nodes.Query;
import nodes.QueryOptions;
import snapshots.ViewSnapshot;
import storage.CacheStore;
import util.Checks;
import util.ValueTree;
import views.CacheKey;
import views.CacheSlot;
import views.KeyChange;
import views.ViewEvent;
import views.ViewResult;
import util.ObjectPair;
import views.CacheGenerator;

/**
 * Registers a load request with the view cache and returns the initial results for it.
 */

public class CacheLoadTask implements Callable {
    public final ViewCache cache;
    public final LoadRequest request;

    public CacheLoadTask(ViewCache cache, LoadRequest request) {
        this.cache = cache;
        this.request = request;
    }

    @Override
    public Object call() {
        CacheKey cacheKey = request.getCacheKey();
        KeyPath loadPath = cacheKey.path;
        // First non-null completeCache result met while walking from the root; when set it is used
        // instead of the store's snapshot below.
        FilterSet existingShadowingFilter = null;
        boolean pathHasCompleteView = false;

        // Walk down the tree along the load path, collecting the first shadowing filter
        ValueTree<CacheEntry> walkTree = cache.entries;
        KeyPath walkPath = loadPath;
        // Each step consumes the front path segment and descends into that child; once the path
        // runs out the key "" is looked up, and the walk ends at the first empty subtree.
        while (!walkTree.isEmpty()) {
            CacheEntry currentEntry = walkTree.value;
            if (currentEntry != null) {
                if (existingShadowingFilter == null) {
                    existingShadowingFilter = currentEntry.completeCache(walkPath);
                }
                // Once any entry on the path has a complete view, pathHasCompleteView stays true
                // for the rest of the walk.
                if (pathHasCompleteView || currentEntry.hasCompleteView()) {
                    pathHasCompleteView = true;
                } else {
                    pathHasCompleteView = false;
                }
            }
            FilterKey segment = !walkPath.isEmpty() ? walkPath.front() : FilterKey.of("");
            walkPath = walkPath.rest();
            walkTree = walkTree.child(segment);
        }

        // The walk only reads; here a missing entry at the exact path is created with the cache's
        // store, and the tree returned by set replaces cache.entries.
        CacheEntry currentEntry = cache.entries.valueAt(loadPath);
        if (currentEntry == null) {
            CacheStore store = cache.store;
            currentEntry = new CacheEntry(store);
            cache.entries = cache.entries.set(loadPath, currentEntry);
        } else {
            if (pathHasCompleteView || currentEntry.hasCompleteView()) {
                pathHasCompleteView = true;
            } else {
                pathHasCompleteView = false;
            }
            if (existingShadowingFilter == null) {
                existingShadowingFilter = currentEntry.completeCache(KeyPath.EMPTY);
            }
        }

        cache.store.markActive(cacheKey);
        ViewSnapshot snap;
        if (existingShadowingFilter != null) {
            QueryOptions options = cacheKey.params.options;
            Query query = new Query(existingShadowingFilter, options);
            snap = new ViewSnapshot(query, true, false);
        } else {
            snap = cache.store.cachedSnapshot(cacheKey);
            // For an incomplete store snapshot, complete child entries one level down are merged
            // first, then store filters only for keys not yet present, so a child's data wins: a
            // complete child a plus stored a and b gives the child's a and the store's b.
            if (!snap.complete) {
                FilterSet filterSet = FilterUtils.EMPTY;
                for (Map.Entry<FilterKey, ValueTree<CacheEntry>> entry : cache.entries.subtree(loadPath).children) {
                    CacheEntry relevantEntry = entry.getValue().value;
                    if (relevantEntry != null) {
                        FilterSet rootCacheNode = relevantEntry.completeCache(KeyPath.EMPTY);
                        if (rootCacheNode != null) {
                            filterSet = filterSet.withChild(entry.getKey(), rootCacheNode);
                        }
                    }
                }
                for (FilterPair child : snap.filters()) {
                    if (!filterSet.hasChild(child.key)) {
                        filterSet = filterSet.withChild(child.key, child.value);
                    }
                }
                QueryOptions options = cacheKey.params.options;
                Query query = new Query(filterSet, options);
                snap = new ViewSnapshot(query, false, false);
            }
        }

        boolean viewAlreadyExists = currentEntry.viewFor(cacheKey) != null;
        // Tags go only to new views whose key doesn't load all; nextTagId is read then
        // incremented, so with it at 5 this view gets tag 5 and the next gets 6, and the two maps
        // are filled as inverses.
        if (!(viewAlreadyExists || cacheKey.loadsAll())) {
            Checks.check(!cache.tagsByKey.containsKey(cacheKey), "View does not exist but we have a tag");
            long tagId = cache.nextTagId;
            cache.nextTagId++;
            ViewTag tag = new ViewTag(tagId);
            cache.tagsByKey.put(cacheKey, tag);
            cache.keysByTag.put(tag, cacheKey);
        }
        ResultFactory resultFactory = cache.resultFactory;
        Objects.requireNonNull(resultFactory);

        CacheGenerator generator = new CacheGenerator(loadPath, resultFactory);
        CacheKey partialKey = request.getCacheKey();
        CacheSlot view = currentEntry.views.get(partialKey.params);
        // A new slot first asks the generator for a complete filter set, passing null when the
        // snapshot is incomplete; if that yields null, a partial set is built from the snapshot's
        // filters or the empty set and the view is marked incomplete.
        if (view == null) {
            FilterSet completeFilters;
            boolean complete;
            if (snap.complete) {
                completeFilters = snap.filters();
            } else {
                completeFilters = null;
            }
            FilterSet filterSet = generator.completeCache(completeFilters);
            if (filterSet != null) {
                complete = true;
            } else {
                FilterSet filters;
                if (snap.filters() != null) {
                    filters = snap.filters();
                } else {
                    filters = FilterUtils.EMPTY;
                }
                filterSet = generator.partialCache(filters);
                complete = false;
            }
            QueryOptions options = partialKey.params.options;
            Query query = new Query(filterSet, options);
            ViewSnapshot viewSnapshot = new ViewSnapshot(query, complete, false);
            ObjectPair d0 = new ObjectPair(viewSnapshot, snap);
            view = new CacheSlot(partialKey, d0);
        }

        if (!partialKey.loadsAll()) {
            Set<FilterKey> trackedKeys = new HashSet<>();
            ViewSnapshot viewSnapshot = (ViewSnapshot) view.contents.first;
            for (FilterPair child : viewSnapshot.filters()) {
                trackedKeys.add(child.key);
            }
            currentEntry.store.setTrackedKeys(partialKey, trackedKeys);
        }

        if (!currentEntry.views.containsKey(partialKey.params)) {
            currentEntry.views.put(partialKey.params, view);
        }
        // Registering under the key's params lets a later load with equal params reuse this slot,
        // which then holds several requests.
        currentEntry.views.put(partialKey.params, view);
        view.requests.add(request);
        ViewSnapshot viewSnapshot = (ViewSnapshot) view.contents.first;


        // One child change per filter in the view, followed by a VALUE change only when the view
        // is complete; eventsFor turns these into events for this request.
        List<KeyChange> snapshots = new ArrayList<>();
        for (FilterPair child : viewSnapshot.filters()) {
            snapshots.add(KeyChange.forChild(child.key, child.value));
        }
        if (viewSnapshot.complete) {
            Query query = (Query) viewSnapshot.query;
            KeyChange valueChange = new KeyChange(ViewEvent.ChangeType.VALUE, query, null, null, null);
            snapshots.add(valueChange);
        }
        List<ViewResult> events = view.eventsFor(snapshots, (Query) viewSnapshot.query, request);
        // Listening starts only for a view that did not exist before, at a path where no entry
        // already had a complete view.
        if (!viewAlreadyExists && !pathHasCompleteView) {
            CacheSlot addedView = currentEntry.viewFor(cacheKey);
            Objects.requireNonNull(cache);
            KeyPath path = cacheKey.path;
            ViewTag tag = cache.tagsByKey.get(cacheKey);


            ViewCache.Callback callback = cache.new Callback(addedView);

            // A loads-all key that isn't the default is replaced by the default key for its path
            // before listening.
            if (cacheKey.loadsAll() && !cacheKey.isDefault()) {
                cacheKey = CacheKey.forPath(cacheKey.path);
            }
            cache.listener.startListening(cacheKey, tag, callback, callback);

            ValueTree<CacheEntry> secondaryEntry = cache.entries.subtree(path);
            // Tags were assigned above only to keys that don't load all, so a null tag here means
            // a loads-all key, whose subtree entries are visited with ResetCallback.
            if (tag != null) {
                //User-defined query
                Checks.check(!secondaryEntry.value.hasCompleteView(), "If we're adding a query, it shouldn't be shadowed");
            } else {
                // Built-in default query
                cache.entries.subtree(path).visit(new ResetCallback(cache));
            }
        }
        return events;
    }
}

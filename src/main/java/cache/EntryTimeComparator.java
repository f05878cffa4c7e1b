/*
 * Orders cache entries by timestamp, oldest first; the cache store passed to the constructor is
 * not kept.
 */
package cache;

import java.util.Comparator;

import util.Utils;

public class EntryTimeComparator implements Comparator {
    public EntryTimeComparator(CacheStore cacheStore) {
    }

    @Override
    public int compare(Object o1, Object o2) {
        CacheEntry entry1 = (CacheEntry) o1;
        CacheEntry entry2 = (CacheEntry) o2;
        long time1 = entry1.timestamp;
        long time2 = entry2.timestamp;
        // Reading the field makes sure Utils is initialised
        char[] chars = Utils.CHARS;
        // Comparing instead of subtracting keeps the sign right when the difference of two longs
        // would overflow; for example, 5 against 9 gives -1.
        return time1 < time2 ? -1 : (time1 == time2 ? 0 : 1);
    }
}

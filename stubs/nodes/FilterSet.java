// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package nodes;

import java.util.Collections;
import java.util.Iterator;

public class FilterSet implements Iterable<FilterPair> {
    public FilterSet withChild(FilterKey key, FilterSet child) { return this; }
    public boolean hasChild(FilterKey key) { return false; }
    public Iterator<FilterPair> iterator() { return Collections.emptyIterator(); }
}

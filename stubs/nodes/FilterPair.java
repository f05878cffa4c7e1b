// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package nodes;

public class FilterPair {
    public FilterKey key;
    public FilterSet value;
}

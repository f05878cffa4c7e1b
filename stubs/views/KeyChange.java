// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package views;

import nodes.FilterKey;
import nodes.FilterSet;
import nodes.Query;

public class KeyChange {
    public KeyChange(ViewEvent.ChangeType type, Query query, FilterKey key, FilterKey prev, Query old) {}
    public static KeyChange forChild(FilterKey key, FilterSet child) { return null; }
}

// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package nodes;

public class FilterUtils {
    public static final FilterSet EMPTY = new FilterSet();
}

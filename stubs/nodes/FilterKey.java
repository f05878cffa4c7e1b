// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package nodes;

public class FilterKey {
    public static FilterKey of(String name) { return new FilterKey(); }
}

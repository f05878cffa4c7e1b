// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package app.period.load;

import nodes.FilterKey;

public class KeyPath {
    public static final KeyPath EMPTY = new KeyPath();
    public boolean isEmpty() { return true; }
    public FilterKey front() { return null; }
    public KeyPath rest() { return this; }
}

// Stand-in for an internal of the Firebase Realtime Database (its sync tree; not served here).
package util;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import app.period.load.KeyPath;
import nodes.FilterKey;

public class ValueTree<T> {
    public T value;
    public final List<Map.Entry<FilterKey, ValueTree<T>>> children = new ArrayList<>();

    public boolean isEmpty() { return true; }
    public ValueTree<T> child(FilterKey key) { return this; }
    public T valueAt(KeyPath path) { return null; }
    public ValueTree<T> set(KeyPath path, T value) { return this; }
    public ValueTree<T> subtree(KeyPath path) { return this; }
    public void visit(Object visitor) {}
}

// Stand-in for an internal of the Firebase Realtime Database (a view's cache generator; appcompat
// has no such class).
package androidx.appcompat.widget;

import app.period.load.KeyPath;
import app.period.load.ResultFactory;
import nodes.FilterSet;

public class n_2 {
    public n_2(KeyPath path, ResultFactory factory) {}
    public FilterSet i(FilterSet complete) { return complete; }
    public FilterSet j(FilterSet local) { return local; }
}

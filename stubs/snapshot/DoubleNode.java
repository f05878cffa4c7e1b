// Stand-in for the Firebase Realtime Database's double leaf node (not served here).
package snapshot;

import java.util.Collections;
import java.util.Iterator;

public class DoubleNode extends LeafNode<Double> {

    public final Double value;

    public DoubleNode(Double value, Node priority) {
        this.value = value;
        this.priority = priority;
    }

    public Double getValue() { return value; }
    public boolean isEmpty() { return false; }
    public boolean isLeafNode() { return true; }
    public Node getPriority() { return priority; }
    public Iterator<NamedNode> iterator() { return Collections.emptyIterator(); }
}

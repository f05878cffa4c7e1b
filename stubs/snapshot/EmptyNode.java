// Stand-in for the Firebase Realtime Database's empty node (not served here).
package snapshot;

import java.util.Collections;
import java.util.Iterator;

public class EmptyNode extends ChildrenNode {

    public static final EmptyNode INSTANCE = new EmptyNode();

    public boolean isEmpty() { return true; }
    public boolean isLeafNode() { return false; }
    public Node getPriority() { return this; }
    public Object getValue() { return null; }
    public Iterator<NamedNode> iterator() { return Collections.emptyIterator(); }
}

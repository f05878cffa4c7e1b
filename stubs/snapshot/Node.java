// Stand-in for the Firebase Realtime Database's snapshot node (not served here): the value tree
// that MiscUtils' size estimates walk. The app builds no such tree.
package snapshot;

public interface Node extends Iterable<NamedNode> {

    boolean isEmpty();

    boolean isLeafNode();

    Node getPriority();

    Object getValue();
}

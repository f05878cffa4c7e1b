// Stand-in for the Firebase Realtime Database's leaf node (not served here): one value and its
// priority.
package snapshot;

public abstract class LeafNode<T> implements Node {

    public Node priority;

    public abstract T getValue();
}

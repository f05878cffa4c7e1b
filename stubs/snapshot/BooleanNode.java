// Stand-in for the Firebase Realtime Database's boolean leaf node (not served here).
package snapshot;

public abstract class BooleanNode extends LeafNode<Boolean> {
}

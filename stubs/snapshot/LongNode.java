// Stand-in for the Firebase Realtime Database's long leaf node (not served here).
package snapshot;

public abstract class LongNode extends LeafNode<Long> {
}

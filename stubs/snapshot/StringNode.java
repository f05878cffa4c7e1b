// Stand-in for the Firebase Realtime Database's string leaf node (not served here).
package snapshot;

public abstract class StringNode extends LeafNode<String> {
}

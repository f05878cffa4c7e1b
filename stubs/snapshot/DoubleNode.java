// Stand-in for the Firebase Realtime Database's double leaf node (not served here).
package snapshot;

public abstract class DoubleNode extends LeafNode<Double> {
}

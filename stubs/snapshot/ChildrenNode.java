// Stand-in for the Firebase Realtime Database's node with children (not served here).
package snapshot;

public abstract class ChildrenNode implements Node {
}

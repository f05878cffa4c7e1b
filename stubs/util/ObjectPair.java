// Stand-in for an internal of Firebase Auth (a responder: callbacks and logger) and of the
// Firebase Realtime Database (a view's cache: event and server snapshots): a pair of values.
package util;

public class ObjectPair {
    public Object first;
    public Object second;

    public ObjectPair(Object first, Object second) { this.first = first; this.second = second; }
}

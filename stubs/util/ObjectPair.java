// Stand-in for an internal of Firebase Auth (a responder: callbacks and logger) and of the
// Firebase Realtime Database (a view's cache: event and server snapshots): a pair of values.
package util;

public class ObjectPair {
    public Object p;
    public Object q;

    public ObjectPair(Object p, Object q) { this.p = p; this.q = q; }
}

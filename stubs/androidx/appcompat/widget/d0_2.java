// Stand-in for an internal of Firebase Auth (a renamed responder) and of the Firebase Realtime
// Database (a view's cache: event and server snapshots); appcompat has no such class.
package androidx.appcompat.widget;

public class d0_2 {
    public Object p;
    public Object q;

    public d0_2(Object p, Object q) { this.p = p; this.q = q; }
}

// Stand-in for an internal of Firebase Auth (a renamed responder; appcompat has no such class).
package androidx.appcompat.widget;

public class d0_2 {
    public Object p;
    public Object q;
}

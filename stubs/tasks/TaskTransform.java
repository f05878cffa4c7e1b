// Stand-in for an internal of Google Play services tasks.
package tasks;

public class TaskTransform {
    public Object apply(Deferred a0) { return null; }
}

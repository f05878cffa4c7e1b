// Stand-in for an internal of Google Play services tasks.
package tasks;

public class ContinuationRunner {
    public Object transform;
    public Object result;
}

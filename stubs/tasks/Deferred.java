// Stand-in for an internal of Google Play services tasks.
package tasks;

import java.util.concurrent.Executor;

public class Deferred {
    public void addSuccessListener(Executor a0, ContinuationRunner a1) {}
    public void addFailureListener(Executor a0, ContinuationRunner a1) {}
    public void addCanceledListener(Executor a0, ContinuationRunner a1) {}
}

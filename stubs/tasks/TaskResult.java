// Stand-in for an internal of Google Play services tasks.
package tasks;

public class TaskResult {
    public void setException(Exception a0) {}
    public void setResult(Object a0) {}
}

// Stand-in for an internal of Google Play services tasks.
package tasks;

public class TaskExecutionException extends RuntimeException {
}

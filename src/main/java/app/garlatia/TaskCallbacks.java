/*
 * Hooks that BackgroundTaskWithProgress calls in order: start, work, finish.
 */
package app.garlatia;

public interface TaskCallbacks {
  void work();

  void finish();

  void start();

}

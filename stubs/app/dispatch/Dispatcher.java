// Stand-in for an internal of the Firebase Realtime Database: runs a task on its own thread.
package app.dispatch;

public interface Dispatcher {
    void dispatch(Object task);
}

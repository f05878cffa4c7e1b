// Stand-in for an internal of the Firebase Realtime Database.
package app.async;

public class TaskCallbacks {
    public interface Listener {
        void onResult(PendingResult a0);
    }
}

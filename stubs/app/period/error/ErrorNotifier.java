// Stand-in for an internal of the Firebase Realtime Database: tells a listener of an error.
package app.period.error;

public class ErrorNotifier implements Runnable {
    public final Executable.Listener listener;
    public final String message;

    public ErrorNotifier(Executable.Listener listener, String message) {
        this.listener = listener;
        this.message = message;
    }

    @Override
    public void run() {
        listener.onError(message);
    }
}

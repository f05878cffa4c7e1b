// Stand-in for an internal of the Firebase Realtime Database.
package app.async;

public class PendingResult {
    public Object get() { return null; }
}

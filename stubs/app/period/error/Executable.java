// Stand-in for an internal of the Firebase Realtime Database.
package app.period.error;

public interface Executable {
    Object execute();
}

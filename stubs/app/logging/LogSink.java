// Stand-in for an internal of the Firebase Realtime Database.
package app.logging;

public interface LogSink {
}

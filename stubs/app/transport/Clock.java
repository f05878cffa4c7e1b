// Stand-in for an internal of the Google datatransport runtime.
package app.transport;

public interface Clock {
    long now();
}

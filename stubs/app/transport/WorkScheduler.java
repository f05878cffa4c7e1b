// Stand-in for an internal of the Google datatransport runtime.
package app.transport;

public interface WorkScheduler {
    void schedule(TransportContext a0, int a1);
}

// Stand-in for an internal of the Google datatransport runtime: what transaction work loads.
package app.storage;

public interface ReportSource {
    Object load();
}

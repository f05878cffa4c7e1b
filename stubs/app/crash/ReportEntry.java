// Stand-in for an internal of Crashlytics: an enqueued report and its file.
package app.crash;

import java.io.File;

public interface ReportEntry {
    String getSessionId();

    File getFile();
}

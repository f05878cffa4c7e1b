// Stand-in for an internal of Firebase Crashlytics.
package storage;

import java.io.File;

public class FileStore {
    public File getFile(String a0) { return null; }
}

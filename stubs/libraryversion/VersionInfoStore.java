// Stand-in for an internal of Firebase platform-info.
package libraryversion;

import java.util.HashSet;
import java.util.Set;

public class VersionInfoStore {
    public static VersionInfoStore instance;
    public final Set<LibraryVersion> versions = new HashSet<>();
    public VersionInfoStore(int a0) {}
    public Set<LibraryVersion> getVersions() { return versions; }
}

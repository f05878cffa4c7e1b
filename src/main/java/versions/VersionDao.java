/*
 * Insert-only data access for VersionEntry rows.
 */
package versions;

import entity.VersionEntry;

public interface VersionDao {
    void insert(VersionEntry entry);
}

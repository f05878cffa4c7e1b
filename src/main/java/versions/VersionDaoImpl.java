/*
 * Room-style data access that writes one VersionEntry into dbVersionList per call. The insertion
 * adapter supplies the SQL and binds the entity's fields to its three placeholders in column
 * order. insert wraps the write in a transaction that is committed only if insertAdapter.insert
 * returns without throwing.
 */
package versions;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import entity.VersionEntry;

public final class VersionDaoImpl implements VersionDao {
    public final RoomDatabase database;

    public final EntityInsertionAdapter<VersionEntry> insertAdapter;

    public VersionDaoImpl(RoomDatabase database) {
        this.database = database;
        this.insertAdapter = new EntityInsertionAdapter<VersionEntry>(database) {
            @Override
            public String createQuery() {
                // An id of 0 is stored as NULL, so the row gets the next autoincrement id.
                return "INSERT OR ABORT INTO `dbVersionList` (`id`,`versionDesc`,`versionNumber`) VALUES (nullif(?, 0),?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, VersionEntry entity) {
                stmt.bindLong(1, entity.id);
                if (entity.versionDesc == null) {
                    // A null description is stored as SQL NULL instead of going through
                    // bindString.
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, entity.versionDesc);
                }
                stmt.bindLong(3, entity.versionNumber);
            }
        };
    }

    @Override
    public void insert(VersionEntry entry) {
        database.assertNotSuspendingTransaction();
        database.beginTransaction();
        try {
            insertAdapter.insert(entry);
            database.setTransactionSuccessful();
        } finally {
            // endTransaction without setTransactionSuccessful rolls back, so an aborted insert
            // leaves no row behind.
            database.endTransaction();
        }
    }
}

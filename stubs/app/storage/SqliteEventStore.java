// Stand-in for an internal of the Google datatransport runtime.
package app.storage;

import android.database.Cursor;
import app.encoding.EventEncoder;

public class SqliteEventStore {
    public static EventEncoder encoder;
    public static Object readResult(Cursor a0, Object a1) { return null; }
    public interface Transaction {
        Object execute(Object a0);
    }
}

// Stand-in for an internal of the Google datatransport runtime.
package app.database;

public class CursorReaders {
    public static final Object EXISTS = new Object();
}

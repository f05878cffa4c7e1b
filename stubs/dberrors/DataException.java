// Stand-in for the Firebase Realtime Database's DatabaseException (not served here).
package dberrors;

public class DataException extends RuntimeException {
    public DataException(String message) { super(message); }
}

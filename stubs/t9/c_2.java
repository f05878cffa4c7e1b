// Stand-in for DatabaseException (Firebase Realtime Database, not served here).
package t9;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}

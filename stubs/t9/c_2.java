// Stand-in for the Realtime Database's usage exception (Firebase, not served here).
package t9;

public class c_2 extends RuntimeException {
    public c_2(String message) {
        super(message);
    }
}

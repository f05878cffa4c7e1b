// Stand-in for the argument check of the Google API client libraries (not served here).
package z;

public class b_2 {

    public static void a(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }
}

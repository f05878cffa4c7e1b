// Stand-in for the Google Mobile Ads initialization listener as MyApp names it (g5.c_2, not
// served here).
package g5;

public interface c_2 {
    void a(b_2 initializationStatus);
}
